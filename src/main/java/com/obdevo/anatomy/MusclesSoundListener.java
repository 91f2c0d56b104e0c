package com.obdevo.anatomy;

import android.media.MediaPlayer;
import android.view.View;

final class MusclesSoundListener implements View.OnClickListener {

	final InteractiveMusclesArea activity;
	
    MusclesSoundListener (InteractiveMusclesArea activity ) {
        this.activity = activity;
    }		

    public final void onClick ( View v )  {
        // lookup muscle name and play sound clip of current object if recorded
        int soundId = InteractiveMusclesArea.findMuscleResId(activity, activity.muscleName);
        // A lookup result below -999 means no clip for this muscle, so the generic select_object
        // sound plays instead.
        int resId = soundId < -999 ? R.raw.select_object : soundId;
    		MediaPlayer mp = MediaPlayer.create(activity, resId);
    		mp.setOnCompletionListener(MediaPlayer::release);
    		mp.start( );

    } // end of onClick
}
