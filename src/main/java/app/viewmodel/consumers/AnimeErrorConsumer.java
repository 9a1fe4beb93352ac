/*
 * Error consumer that passes every Throwable it receives, with its view model, to
 * AnimeViewModel.logError; the switch has only a default, so kind has no effect.
 */
package app.viewmodel.consumers;

import com.lorviria.android.ui.viewmodels.AnimeViewModel;

public final class AnimeErrorConsumer implements ok.c_2 {


    public final AnimeViewModel vm;
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            default:

                AnimeViewModel.logError(vm, (Throwable) o);
                break;
        }

    }

    public AnimeErrorConsumer(AnimeViewModel vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }
}
