package com.obdevo.anatomy;

import android.media.MediaPlayer;
import android.view.View;

/** Plays the sound for the selected bone. */
final class BoneSoundListener implements View.OnClickListener
{
	/** Reference for the enclosing class. */
	final InteractiveBone bone;

	/** Construct the listener for the specified Activity. */
	BoneSoundListener(InteractiveBone bone)
	{
		this.bone = bone;
	}

	@Override /** Called when the Sound button is clicked. */
	public final void onClick(View view)
	{
		int soundId = bone.getLabelId(bone.boneName);
		// A sound id below -999 marks a bone with no sound of its own, so the generic selection
		// sound plays instead.
		if(soundId < -999) // no sound for this bone
			soundId = R.raw.select_object;
		MediaPlayer mp = MediaPlayer.create(
				bone, soundId);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();		
	} // onClick
} // BoneSoundListener
