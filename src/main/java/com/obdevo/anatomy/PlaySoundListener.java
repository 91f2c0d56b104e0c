package com.obdevo.anatomy;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays the sound for the current organName, creating a new MediaPlayer on every click and
 * releasing it when the clip ends.
 */
final class PlaySoundListener implements View.OnClickListener {
    final InteractiveOrgFullRot fullRot;

    PlaySoundListener(InteractiveOrgFullRot fullRot) {
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        int name = InteractiveOrgFullRot.lookupOrganId(this.fullRot, this.fullRot.organName);
        // no sound found for the current selection
        if (name < -999) {
            name = R.raw.select_object;
        }

        MediaPlayer mp = MediaPlayer.create(this.fullRot, name);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
}
