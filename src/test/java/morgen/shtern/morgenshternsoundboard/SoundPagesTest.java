/*
 * Taps every sound button on each of the four bottom-bar pages. Through the shadow of the page's
 * SoundPool it checks that each tap plays its own raw clip. It then checks that destroying the
 * activity leaves the page's pool field null.
 */
package morgen.shtern.morgenshternsoundboard;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import morgen.shtern.morgenshternsoundboard.ui.dashboard.DashboardFragment;
import morgen.shtern.morgenshternsoundboard.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundPagesTest {
    /**
     * Button ids in tap order: clips[i] goes with BUTTONS[i], so a page with nine clips never taps
     * imageButton21, and more than ten clips would run off the array.
     */
    private static final int[] BUTTONS = {R.id.imageButton3, R.id.imageButton, R.id.imageButton2,
            R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7,
            R.id.imageButton8, R.id.imageButton9, R.id.imageButton21};

    /** Opens the page from the bottom bar, taps each button in turn and checks the clip it played. */
    private static void eachButtonPlaysItsClip(int item, Class<? extends Fragment> type, int... clips)
            throws Exception {
        ActivityController<Main3Activity> controller = Robolectric.buildActivity(Main3Activity.class).setup();
        Main3Activity activity = controller.get();
        // Opening the page by its bottom-bar item means the checks run on a page that navigation
        // created.
        activity.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = Main3ActivityTest.page(activity);
        assertTrue(type.isInstance(page));
        // getDeclaredField finds only a soundPool field the page class itself declares; otherwise
        // it throws NoSuchFieldException.
        Field poolField = type.getDeclaredField("soundPool");
        poolField.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) poolField.get(page));
        for (int i = 0; i < clips.length; i++) {
            // Clearing first means a pass shows that this tap played the clip, not an earlier one.
            pool.clearPlayed();
            activity.findViewById(BUTTONS[i]).performClick();
            assertTrue("button " + i, pool.wasResourcePlayed(clips[i]));
        }
        // close drives the activity to destroyed, which takes the page through its own
        // destruction.
        controller.close();
        // Destroyed for good, the page has released its pool.
        assertNull(poolField.get(page));
    }

    @Test
    public void home() throws Exception {
        // Nine clips: home taps the first nine buttons.
        eachButtonPlaysItsClip(R.id.navigation_home, HomeFragment.class, R.raw.apokacto, R.raw.axylunet,
                R.raw.ayasegodnyanap, R.raw.chyvak, R.raw.davainacnem, R.raw.etotakie, R.raw.iditi,
                R.raw.kaif, R.raw.kamon);
    }

    @Test
    public void dashboard() throws Exception {
        // Nine clips as well, so imageButton21 is left untapped.
        eachButtonPlaysItsClip(R.id.navigation_dashboard, DashboardFragment.class, R.raw.loveus,
                R.raw.neobijaisya, R.raw.netsmisla, R.raw.palma, R.raw.peredaite, R.raw.pilebanauya,
                R.raw.poidet, R.raw.privkys, R.raw.secret);
    }

    @Test
    public void blank() throws Exception {
        // Ten clips, so all ten buttons are tapped.
        eachButtonPlaysItsClip(R.id.navigation_blank, BlankFragment.class, R.raw.azachem, R.raw.bydedelat,
                R.raw.naseleniebedneet, R.raw.nesleshaumamy, R.raw.nevertemne, R.raw.slyshaismotri,
                R.raw.smotryanaprohlogo, R.raw.stidno, R.raw.tancevatklassno, R.raw.yaprosto);
    }

    @Test
    public void blank2() throws Exception {
        // Ten clips, covering every button.
        eachButtonPlaysItsClip(R.id.navigation_blank2, BlankFragment2.class, R.raw.cerdcesvobodno,
                R.raw.eslimi, R.raw.etooskorblenie, R.raw.inogdanyjen, R.raw.lubilvcevsebya,
                R.raw.otcibrosaite, R.raw.otec, R.raw.poshemykogoto, R.raw.yaciel, R.raw.yanetatarin);
    }
}
