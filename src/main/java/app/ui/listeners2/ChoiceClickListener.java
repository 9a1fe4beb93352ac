/*
 * Turns a tap on a dialog list entry into a resolved stream link, which it hands to the owning
 * callback's owner.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

/**
 * onClick uses which to pick the QualityOption url from choices, but the StreamSource always comes
 * from options at the fixed position given at construction. which must therefore be a valid index
 * into choices.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener { public final QualitySelectCallback owner;public final ShowEpisode source;public final ArrayList choices;public final List options;public final int position;@Override final public void onClick(DialogInterface dialog, int which) {this.owner.owner.onLinkResolved(this.source,((ArrayList<QualityOption>)this.choices).get(which).url,((List<StreamSource>)this.options).get(this.position));}public ChoiceClickListener(QualitySelectCallback owner, ShowEpisode source, ArrayList choices, List options, int source1) { this.owner=owner;this.source=source; this.choices=choices; this.options=options; this.position=source1;}}
