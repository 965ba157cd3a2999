/*
 * Shows nine image buttons, and each one plays one short clip from a SoundPool owned by this
 * fragment. onCreateView builds the pool through pool(), loads all nine raw resources into it and
 * keeps the sample ids returned. Each click listener plays its id once, at normal speed and full
 * volume. Loading is asynchronous, so a tap before a clip has finished loading plays nothing.
 * onDestroy releases the pool and clears the field.
 */
package morgen.shtern.morgenshternsoundboard.ui.dashboard;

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

public class DashboardFragment extends Fragment {





    /**
     * Created in pool(), released and set to null in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Sample ids returned by load. They belong to the pool that loaded them and mean nothing to
     * any other pool.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Must come before the loads, which use the soundPool field. pool() assigns a freshly
        // built pool to that field.
        pool();

        // The last argument is the load priority, and every clip uses 1.
        sound1 = soundPool.load(getActivity(), R.raw.loveus, 1);
        sound2 = soundPool.load(getActivity(), R.raw.neobijaisya, 1);
        sound3 = soundPool.load(getActivity(), R.raw.netsmisla, 1);
        sound4 = soundPool.load(getActivity(), R.raw.palma, 1);
        sound5 = soundPool.load(getActivity(), R.raw.peredaite, 1);
        sound6 = soundPool.load(getActivity(), R.raw.pilebanauya, 1);
        sound7 = soundPool.load(getActivity(), R.raw.poidet, 1);
        sound8 = soundPool.load(getActivity(), R.raw.privkys, 1);
        sound9 = soundPool.load(getActivity(), R.raw.secret, 1);
        // The button ids do not follow the clip order: imageButton3 plays the first clip,
        // imageButton the second and imageButton2 the third. From imageButton4 on, the numbers
        // match.
        final ImageButton Button1 = rootView.findViewById(R.id.imageButton3);
        Button1.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Arguments: left and right volume 1.0, stream priority 1, loop 0 (play
                        // once) and rate 1f (normal speed). The returned stream id is not kept, so
                        // the sound cannot be stopped from here.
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
     * Declared after onCreateView but set when the fragment is constructed, so both are already
     * 1.0, the top of SoundPool's 0.0 to 1.0 range, before any click.
     */
    float volumeleft = 1, volumeright = 1;


    /**
     * Sonification usage and content type mark the clips as short interface sounds rather than
     * music or media.
     */
    public void pool(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // With one stream, starting a clip stops the one still playing, because all clips share
        // priority 1 and the oldest stream goes first.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool's lifetime follows the fragment rather than its view, so it is freed here and
        // not in onDestroyView.
        soundPool.release();
        soundPool = null;
    }




}
