package tmpcommon;

import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.features.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpCommonProbeTest {
    @Test
    public void probe() {
        DalvobexApplication app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.getAppComponent().requestManager());
        assertNotNull(app.getAppComponent().sessionManager());
        assertNotNull(app.getAppComponent().appInjector());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertNotNull(home);
    }
}
