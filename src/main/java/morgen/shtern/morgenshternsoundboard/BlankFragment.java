/*
 * Shows a layout of ten image buttons, and each one plays one short bundled sound clip. When the
 * view is created, pool() builds a single-stream SoundPool. Then realiseSound() loads ten raw
 * resources into it and stores their sound IDs in sound1 to sound10. Each button's click listener
 * then plays its matching ID. The pool is a field shared by these steps and by every listener, and
 * it is released in onDestroy.
 */
package morgen.shtern.morgenshternsoundboard;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

@SuppressWarnings("ALL")
public class BlankFragment extends Fragment {

    /**
     * Set up in pool() and released in onDestroy; realiseSound and all ten click listeners read
     * it.
     */
    private SoundPool soundPool;
    /**
     * Each value is the ID that SoundPool.load returns, which play() needs; each stays 0 until
     * realiseSound assigns it.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10;
    /**
     * Left and right channel volumes passed to every play call; 1f is full volume, the top of
     * SoundPool's 0 to 1 range.
     */
    float volumeleft = 1f;
    float volumeright = 1f;

    public BlankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        // pool() must run before realiseSound(), because realiseSound calls load on soundPool,
        // which is still null until pool() assigns it.
        pool();
        realiseSound();
        // The button IDs do not follow the sound order: imageButton3 plays sound1, imageButton
        // plays sound2, imageButton2 plays sound3, and the tenth button is imageButton21.
        ImageButton imb = view.findViewById(R.id.imageButton3);
        ImageButton imb2 = view.findViewById(R.id.imageButton);
        ImageButton imb3 = view.findViewById(R.id.imageButton2);
        ImageButton imb4 = view.findViewById(R.id.imageButton4);
        ImageButton imb5 = view.findViewById(R.id.imageButton5);
        ImageButton imb6 = view.findViewById(R.id.imageButton6);
        ImageButton imb7 = view.findViewById(R.id.imageButton7);
        ImageButton imb8 = view.findViewById(R.id.imageButton8);
        ImageButton imb9 = view.findViewById(R.id.imageButton9);
        ImageButton imb10 = view.findViewById(R.id.imageButton21);
        imb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the two volumes come priority 1, loop 0 (play once) and rate 1.0 (normal
                // speed). Loading runs in the background, so a tap before this clip has loaded may
                // make no sound.
                soundPool.play(sound1, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound8, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound9, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        imb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10, volumeleft, volumeright, 1, 0, 1.0f);
            }
        });
        return view;
    }

    /**
     * Loads ten raw clips, each with priority 1, and keeps every returned ID in the field its
     * button plays. getActivity() supplies the Context, so the fragment must be attached when this
     * runs.
     */
    public void realiseSound(){
        sound1 = soundPool.load(getActivity(), R.raw.azachem,1);
        sound2 = soundPool.load(getActivity(), R.raw.bydedelat,1);
        sound3 = soundPool.load(getActivity(), R.raw.naseleniebedneet,1);
        sound4 = soundPool.load(getActivity(), R.raw.nesleshaumamy,1);
        sound5 = soundPool.load(getActivity(), R.raw.nevertemne,1);
        sound6 = soundPool.load(getActivity(), R.raw.slyshaismotri,1);
        sound7 = soundPool.load(getActivity(), R.raw.smotryanaprohlogo,1);
        sound8 = soundPool.load(getActivity(), R.raw.stidno,1);
        sound9 = soundPool.load(getActivity(), R.raw.tancevatklassno,1);
        sound10 = soundPool.load(getActivity(), R.raw.yaprosto,1);
    }

    /**
     * The sonification usage and content type mark these as short interface-style sounds.
     * setMaxStreams(1) lets only one clip play at a time, so a new tap stops the clip that is
     * already playing, since all have equal priority.
     */
    public void pool(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Frees the loaded samples and the pool's native resources once the fragment is destroyed,
        // after which the field is set to null.
        soundPool.release();
        soundPool = null;
    }
}
