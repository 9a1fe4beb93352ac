package upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;

import javax.inject.Inject;

import ads.moviedetails.LiveDataObserver;
import app.api.ApiService;
import app.databinding.UpcomingBinding;
import app.viewmodel.consumers.GenresSuggestLiveDataPoster;
import home.response.HomeResponse;
import io.reactivex.disposables.Disposable;
import logging.Logger2;
import schedulers.IoSchedulers;
import settings.AppContainer;

/**
 * The upcoming titles: the server's latest upcoming list, shown by UpcomingAdapter. The answer
 * reaches LiveDataObserver kind 2, which fills the adapter, shows the empty view for an empty
 * list and hides the progress bar.
 */
public class UpcomingFragment extends Fragment implements Injectable {

    @Inject
    public ApiService apiService;
    @Inject
    public AppContainer appContainer;

    public UpcomingBinding binding;
    public UpcomingAdapter adapter;
    /** True once a list has arrived. */
    public boolean loaded;
    public final MutableLiveData<HomeResponse> upcomingLiveData = new MutableLiveData<>();
    public Disposable request;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.upcoming_titles, container, false);
        adapter = new UpcomingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(loaded ? View.GONE : View.VISIBLE);
        upcomingLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, adapter, 2));
        request = apiService.getUpcomingLatest(appContainer.getSettings().key)
                .subscribeOn(IoSchedulers.io)
                .subscribe(new GenresSuggestLiveDataPoster(upcomingLiveData, 1),
                        throwable -> Logger2.logger.e("In onError()%s", new Object[]{throwable.getMessage()}));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.dispose();
        }
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
