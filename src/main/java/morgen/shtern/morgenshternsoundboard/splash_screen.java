/*
 * Shows the logo with an entrance animation, then after 1.5 seconds opens Main3Activity and
 * finishes itself so that Back from the main screen does not return here. The delayed jump is
 * posted on a Handler kept in a field so that onBackPressed can cancel it.
 */
package morgen.shtern.morgenshternsoundboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class splash_screen extends AppCompatActivity {
    ImageView imageLog;
    Animation topAnim;
    /**
     * Delay in milliseconds before the main screen opens.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1500;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        topAnim = AnimationUtils.loadAnimation(this, R.anim.logo_anim);
        imageLog = findViewById(R.id.imageView);
        imageLog.setAnimation(topAnim);
        // With no looper given, the Handler binds to the looper of the thread running onCreate,
        // the main thread, so the Runnable runs there.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(splash_screen.this,Main3Activity.class);
                splash_screen.this.startActivity(mainIntent);
                splash_screen.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
    @Override
    public void onBackPressed(){
        // Leaving the splash cancels the pending opening of the main screen.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
}
