// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (not served): builder members the app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    public static final class Builder {
        private Uri link;
        private String domain;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) { this.link = link; return this; }

        public Builder setDynamicLinkDomain(String domain) { this.domain = domain; return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { this.androidParameters = parameters; return this; }

        /**
         * No short link is made here, unlike Firebase, which asks its service to shorten the link.
         * The returned task is already complete and holds the long form: the domain with link, apn
         * and amv query parameters.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domain == null) return Tasks.forException(new IllegalArgumentException("link and domain are required"));
            String base = domain.startsWith("http") ? domain : "https://" + domain;
            Uri.Builder b = Uri.parse(base).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null) b.appendQueryParameter("apn", androidParameters.packageName)
                    .appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
            Uri shortLink = b.build();
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;

            public Builder(String packageName) { this.packageName = packageName; }

            public Builder setMinimumVersion(int minimumVersion) { this.minimumVersion = minimumVersion; return this; }

            public AndroidParameters build() { return new AndroidParameters(packageName, minimumVersion); }
        }
    }
}
