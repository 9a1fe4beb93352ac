/*
 * Keeps the add-download dialog's piece count in step with a SeekBar. It stores progress plus one,
 * so position 0 means one piece and position 3 means four.
 */
package app.ui.listeners;

import android.widget.SeekBar;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AddDownloadDialog fragment;

    public ProgressSeekListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        fragment.viewModel.params.setNumPieces(value + 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
