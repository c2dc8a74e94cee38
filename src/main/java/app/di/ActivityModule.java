/*
 * Supplies one activity to the graph in three forms: as itself, as its support fragment manager,
 * and as a Context. None of the methods is scoped, so Dagger calls them again for each request.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

/* Dependencies that belong to a single activity. */
@Module
@SuppressWarnings("WeakerAccess")
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides AppCompatActivity getActivity() {
        return activity;
    }

    @Provides FragmentManager provideFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Provides Context provideContext() {
        return activity;
    }
}
