/*
 * Plays nine short clips from nine image buttons using one SoundPool. onCreateView calls pool(),
 * which frees any earlier pool and builds a new one, then loads the nine raw resources and binds
 * each button to one sample id. Each tap plays its clip once at full volume, and a sample still
 * loading plays nothing. onDestroy releases the pool and sets the field to null, leaving it ready
 * for pool() to rebuild.
 */
package morgen.shtern.morgenshternsoundboard.ui.home;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import morgen.shtern.morgenshternsoundboard.R;

public class HomeFragment extends Fragment {


    /**
     * Replaced by each pool() call and set to null in onDestroy; the null check in pool() relies
     * on this.
     */
    private SoundPool soundPool;
    /**
     * Sample ids from the current pool. They are reassigned on every onCreateView because the
     * earlier pool, and its ids, are released.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Must run before the loads. For example, on a second onCreateView the old pool is
        // released, a new one is built, and the nine loads below fill it from scratch.
        pool();

        // Load priority 1 for every clip.
        sound1 = soundPool.load(getActivity(), R.raw.apokacto, 1);
        sound2 = soundPool.load(getActivity(), R.raw.axylunet, 1);
        sound3 = soundPool.load(getActivity(), R.raw.ayasegodnyanap, 1);
        sound4 = soundPool.load(getActivity(), R.raw.chyvak, 1);
        sound5 = soundPool.load(getActivity(), R.raw.davainacnem, 1);
        sound6 = soundPool.load(getActivity(), R.raw.etotakie, 1);
        sound7 = soundPool.load(getActivity(), R.raw.iditi, 1);
        sound8 = soundPool.load(getActivity(), R.raw.kaif, 1);
        sound9 = soundPool.load(getActivity(), R.raw.kamon, 1);
        // imageButton3 plays the first clip, imageButton the second and imageButton2 the third.
        // From imageButton4 to imageButton9, the id number matches the clip number.
        final ImageButton Button1 = rootView.findViewById(R.id.imageButton3);
        Button1.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Full volume on both channels, stream priority 1, no looping (loop 0) and
                        // normal rate 1f. The stream id is dropped.
                        soundPool.play(sound1, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );

        final ImageButton Button2 = rootView.findViewById(R.id.imageButton);
        Button2.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound2, volumeleft, volumeright, 1, 0, 1f);


                    }


                }
        );


        final ImageButton Button3 = rootView.findViewById(R.id.imageButton2);
        Button3.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound3, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );


        final ImageButton Button4 = rootView.findViewById(R.id.imageButton4);
        Button4.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound4, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );


        final ImageButton Button5 = rootView.findViewById(R.id.imageButton5);
        Button5.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound5, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );




        final ImageButton Button6 = rootView.findViewById(R.id.imageButton6);
        Button6.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound6, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );

        final ImageButton Button7 = rootView.findViewById(R.id.imageButton7);
        Button7.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound7, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );

        final ImageButton Button8 = rootView.findViewById(R.id.imageButton8);
        Button8.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound8, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );

        final ImageButton Button9 = rootView.findViewById(R.id.imageButton9);
        Button9.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        soundPool.play(sound9, volumeleft, volumeright, 1, 0, 1f);

                    }


                }
        );
        return rootView;

    }
    /**
     * Initialized when the fragment is constructed, before onCreateView runs, so the listeners
     * read 1.0, the loudest SoundPool volume.
     */
    float volumeleft = 1, volumeright = 1;


    /**
     * Builds the pool for short interface sounds, releasing any pool this fragment already holds.
     */
    public void pool(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // The view is made again when Back returns here, so the pool it had is freed first.
        if (soundPool != null) {
            soundPool.release();
        }
        // Only one stream exists, so a new clip cuts off the one playing, since equal priorities
        // make the oldest stream stop first.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is tied to the fragment's lifetime, not its view, so it is released only here.
        // Setting the field to null keeps a later pool() call from releasing it a second time.
        soundPool.release();
        soundPool = null;
    }




}
