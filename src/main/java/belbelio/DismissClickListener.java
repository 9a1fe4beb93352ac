/*
 * Click listener that calls dismiss on the b_2 instance it was built with, on every click,
 * whatever view was tapped.
 */
package belbelio;

import android.view.View;

import com.chivorn.smartmaterialspinner.b_2;

public class DismissClickListener implements View.OnClickListener {
    public final b_2 spinner;

    public DismissClickListener(b_2 spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        spinner.dismiss();
    }
}
