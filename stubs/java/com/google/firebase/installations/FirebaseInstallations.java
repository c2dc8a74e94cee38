// Stand-in for com.google.firebase.installations.FirebaseInstallations (not served): the id is the system property
// "dalvobex.firebase.installation_id", else one random id per process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    public Task<String> getId() {
        return Tasks.forResult(System.getProperty("dalvobex.firebase.installation_id", id));
    }
}
