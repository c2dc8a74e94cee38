/*
 * Loads the device's albums on an io thread and adds each one to a two-column grid on the main
 * thread as it arrives. The gallery type, operation, project id and theme id come in as arguments.
 * They pass unchanged to the PhotoFragment that a click opens inside the parent HostFragment.
 * Subscriptions last only as long as the view.
 */
package com.dalvobex.features.gallery.folder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.items.AlbumBucketItem;
import com.dalvobex.util.MediaStoreRepository;

import javax.inject.Inject;

import app.gallery.HostFragment;
import app.items.ItemListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * The albums of the device; picking one shows its photos in the same gallery tab.
 */
public class FolderFragment extends BaseFragment {
    RecyclerView recyclerView;

    @Inject
    MediaStoreRepository mediaStoreRepository;

    private final ItemListAdapter<AlbumBucketItem> adapter = new ItemListAdapter<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled from the arguments by readArguments; they exist only to be handed on to
     * PhotoFragment.
     */
    private Integer galleryType;
    private Integer galleryOperation;
    private String projectId;
    private String changeThemeId;

    /**
     * galleryType and galleryOperation are unboxed into the bundle, so neither may be null.
     */
    public static FolderFragment newInstance(Integer galleryType, Integer galleryOperation, String projectId, String changeThemeId) {
        FolderFragment fragment = new FolderFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_GALLERY_TYPE", galleryType);
        args.putInt("EXTRA_GALLERY_OPERATION", galleryOperation);
        args.putString("EXTRA_PROJECT_ID", projectId);
        args.putString("EXTRA_CHANGE_THEME_ID", changeThemeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public void readArguments() {
        // getInt reads a missing key as 0.
        galleryType = getArguments().getInt("EXTRA_GALLERY_TYPE");
        galleryOperation = getArguments().getInt("EXTRA_GALLERY_OPERATION");
        projectId = getArguments().getString("EXTRA_PROJECT_ID");
        changeThemeId = getArguments().getString("EXTRA_CHANGE_THEME_ID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // No presenter attaches this fragment, so it reads its arguments itself.
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.album_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        // The parent fragment must be a HostFragment; the album's bucket id picks the folder, and
        // returning true marks the click handled.
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            ((HostFragment) getParentFragment()).hostFragment(PhotoFragment.newInstanceInFolder(item.getBucket().getId(), galleryType, galleryOperation, projectId, changeThemeId), true);
            return true;
        });
        // The fragment outlives its view on the back stack: the albums load anew into an empty list.
        adapter.clear();
        // Each bucket emitted adds one item, so the grid fills as albums are found; an error is
        // only logged.
        disposables.add(mediaStoreRepository.loadBuckets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bucket -> adapter.add(new AlbumBucketItem(bucket)), Logger::error));
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable for the next view this
        // fragment creates.
        disposables.clear();
        super.onDestroyView();
    }
}
