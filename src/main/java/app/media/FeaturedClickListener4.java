/*
 * Click handler for a featured item that fetches its full details by id and hands the result to an
 * observer. Code 0 calls getDetails with the settings' API token and FeaturedMediaObserver. Any
 * other code calls getDetailsForUser with the user token and MediaObserver.
 */
package app.media;

import android.view.View;

import com.lorviria.android.data.model.featureds.Featured;

import media.viewmodel.MediaViewModelRepository;

public final class FeaturedClickListener4 implements View.OnClickListener {
   public final int code;
   public final FeaturedAdapter.AnimeStreamHolder parent;
   public final Featured featured;

   public final void onClick(View view) {
      switch(code) {
         case 0:{
            FeaturedAdapter.AnimeStreamHolder holder = this.parent;
            Featured media = this.featured;
            MediaViewModelRepository viewModelRepository = holder.outer.viewModel;
            // The numeric id is sent as text; for example, id 42 becomes "42".
            String none = String.valueOf(media.getId());
            String accessToken = holder.outer.settingsManager.getSettings().apiToken;
            // Only this observer gets the Featured item as well as the holder; the other branch
            // passes just the holder.
            viewModelRepository.repository.getDetails(none, accessToken).g(cl.a_2.b).d(kk.b_2.a()).c().b(new FeaturedMediaObserver(holder, media));
            return;
         }
         default:{
            FeaturedAdapter.AnimeStreamHolder holder = this.parent;
            Featured media = this.featured;
            MediaViewModelRepository viewModelRepository = holder.outer.viewModel;
            String none = String.valueOf(media.getId());
            String token = holder.outer.settingsManager.getSettings().getUserToken();
            viewModelRepository.repository.getDetailsForUser(none, token).g(cl.a_2.b).d(kk.b_2.a()).c().b(new MediaObserver(holder));
            return;
         }
      }
   }

   public FeaturedClickListener4(FeaturedAdapter.AnimeStreamHolder holder, Featured media, int code) {

      this.code = code;
      this.parent = holder;
      this.featured = media;
   }
}
