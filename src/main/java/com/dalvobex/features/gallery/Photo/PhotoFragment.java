/*
 * Shows a three-column grid of photos from one source (the device media store, Instagram or Google
 * Photos), chosen by the gallery type argument, and lets the user pick photos for a project within
 * size and count limits. readArguments fills the fields, and the presenter then calls setProject
 * and setProductSpecs, which derive the minimum pixel size and the photo limits. loadPage streams
 * photos on an io thread and wraps each as a PhotoItem. Each item is marked selected if the host
 * activity already holds it, local files are measured, and the item is appended on the main
 * thread. Clicks pass through positionSubject to selectPhoto, which checks size and limits and
 * posts a PhotoResult on RxEventBus; this fragment also listens to that bus.
 */
package com.dalvobex.features.gallery.Photo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.dalvobex.Exception.InstagramLoginException;
import com.dalvobex.Exception.NetworkUnavailableException;
import com.dalvobex.CountHolder;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.PhotoResult;
import com.dalvobex.R;
import com.dalvobex.data.model.Photo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.common.NoConnectionView;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;
import com.dalvobex.features.items.PhotoItem;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.GoogleSignInButton;
import com.dalvobex.util.MediaStoreRepository;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

import logging.Logger;

import com.bumptech.glide.util.ByteArrayPool;
import com.bumptech.glide.util.ExceptionCatchingInputStream;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

import app.items.ItemListAdapter;
import app.login.InstagramApp;
import app.login.LoginDialog;
import app.paging.EndlessScrollListener;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.mikepenz.fastadapter.IAdapter;

import gallerymvp.GalleryPresenter;
import gallerymvp.GalleryView;

/**
 * GalleryView methods such as setProject, setProductSpecs, onPageResourcesLoaded and
 * signInWithToken are called by the presenter after attachView. ConnectionRetryListener lets the
 * NoConnectionView call onRetry and onReload.
 */
public class PhotoFragment extends BaseFragment implements GalleryView, NoConnectionView.ConnectionRetryListener {
    @BindView(R.id.album_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sign_in_button)
    GoogleSignInButton loginGoogleButton;
    @BindView(R.id.view_error)
    NoConnectionView viewError;
    @BindView(R.id.btn_instagram_signin)
    View ivLogin;
    @Inject
    MediaStoreRepository localPhotoRepository;
    @Inject
    InstagramPhotoRepository instagramRepository;
    @Inject
    GooglePhotosAuthManager googlePhotosRepository;
    @Inject
    GalleryPresenter presenter;
    /**
     * Items are kept in load order, and the last item's next-page cursor is what the scroll
     * listener and onRetry use to fetch the following page.
     */
    private final ItemListAdapter<PhotoItem> adapter = new ItemListAdapter<>();
    /**
     * Filled by onPageResourcesLoaded with the local URLs of image resources. In BOOK and
     * CUSTOM_BOOK flows, a selected photo whose URI is in this list cannot be deselected.
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * Guards the first-visible load in setUserVisibleHint so Instagram and Google Photos are
     * fetched at most once per fragment instance.
     */
    private Boolean hasLoaded = false;
    /**
     * Holds only the current page load; loadPage clears it before adding a new chain, so starting
     * a load cancels any load still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Project project;
    private ProductSpecs productSpecs;
    /**
     * selectionWidth and selectionHeight are the minimum pixel size set in setProductSpecs; a
     * photo must exceed both to be selected, and selectPhoto may swap them in place.
     */
    private Double selectionWidth;
    private Long folderId;
    private Integer galleryOperation;
    private Integer galleryType;
    private Double selectionHeight;
    private Observable<List<String>> urlsSubscription;
    /**
     * Created in onCreate and subscribed there, so onItemClick relies on onCreate having run
     * before any click.
     */
    private PublishSubject<Integer> positionSubject;
    private String projectId;
    /**
     * Stays empty unless the arguments carry a theme code; a non-empty code together with
     * galleryOperation 2 switches size and limit lookups to that code.
     */
    private String changeThemeId = "";

    /**
     * minPhotos and maxPhotos are set only in setProductSpecs and stay 0 until then.
     */
    private int minPhotos;
    private int maxPhotos;
    private Integer countSelectedPhotos() {
        AtomicInteger countPhotos = new AtomicInteger(0);
        // With operation 2 the project's pages are not counted, so the result is only the
        // activity's selectedPhotos size.
        if (!(galleryOperation == 2)) {
            // Counts image items on included pages, leaving out those of type "dalvobex". The
            // result is stored through an AtomicInteger so the lambda can write it and the method
            // can read it afterwards.
            Observable.fromIterable(((GalleryActivity) getActivity()).project.getPageResource())
                    .filter(PageResource::isIncluded).flatMapIterable(PageResource::getImageResource)
                    .filter(PhotoFragment::isNotDalvobexImage).filter(PhotoFragment::isImageItem).count().subscribe(count -> {
                setCount(countPhotos, count);
            }, Logger::error);
        }
        // The chain above has no scheduler, so it completes during subscribe and the value is
        // already set when read here. Example: included pages holding four image items, one of
        // type "dalvobex", plus two photos in selectedPhotos give 3 + 2 = 5.
        return countPhotos.get() + ((GalleryActivity) getActivity()).selectedPhotos.size();

    }


    /**
     * Images of type "dalvobex" are excluded from the user's photo count.
     */
    private static boolean isNotDalvobexImage(ImageResource resource) throws Exception {
        // equals is called on getType(), so a resource with a null type makes the stream fail into
        // Logger::error and the page count stays 0.
        return !resource.getType().equals("dalvobex");
    }

    private static boolean isImageItem(ImageResource resource) throws Exception {
        // Unlike isImageResource below, a null item type here throws instead of returning false.
        return resource.getItemType().equals("image");
    }

    private static void setCount(AtomicInteger atomicInteger, Long count) throws Exception {
        // The Long from count() is narrowed to int.
        atomicInteger.set(count.intValue());
    }

    private Observable<Photo> loadPhotos(String pageCursor) {
        // Only the local source ignores pageCursor and loads the whole folderId at once; the
        // network sources page by cursor. Offline network sources return an error observable, so
        // the failure reaches onLoadError instead of throwing here. Any other type, including 1,
        // gets the generic error.
        if (galleryType == 0) {
            return localPhotoRepository.loadPhotos(folderId);
        } else if (galleryType == 2) {
            if (NetworkUtils.isConnected(getContext())) {
                return instagramRepository.getPhotos(pageCursor);
            } else {
                return Observable.error(new NetworkUnavailableException(getString(R.string.message_internet_required)));
            }
        } else if (galleryType == 3) {
            if (NetworkUtils.isConnected(getContext())) {
                return googlePhotosRepository.loadPhotos(pageCursor, 0L);
            } else {
                return Observable.error(new NetworkUnavailableException(getString(R.string.message_internet_required)));
            }
        } else {
            return Observable.error(new Throwable(getString(R.string.error_something_went_wrong)));
        }
    }

    /**
     * Runs on an io thread inside loadPage and copies the current selection size into the item.
     */
    private PhotoItem toPhotoItem(Photo photo) throws Exception {

        Logger.info("loading....");
        return new PhotoItem(photo, selectionWidth, selectionHeight);
    }

    private PhotoItem resolveSelection(PhotoItem photoItem) throws Exception {
        // Because && binds tighter than ||, the first test checks the activity's selected URLs
        // only in operation 0, using the Google photo id for "google" photos and the URI
        // otherwise. The selectedPhotos test after || applies in every operation.
        if (galleryOperation == 0 && ((GalleryActivity) getActivity()).getSelectedUrls().contains(photoItem.photo.getType().equals("google") ? photoItem.photo.getGooglePhotoId() : photoItem.getUri())
                || ((GalleryActivity) getActivity()).selectedPhotos.contains(new Photo(photoItem.getUri(), photoItem.photo.getType(), photoItem.photo.getGooglePhotoId()))) {
            photoItem.setSelected(true);
        } else if (galleryOperation == 1 && ((GalleryActivity) getActivity()).selectedPhotos.contains(new Photo(photoItem.getUri(), photoItem.photo.getType(), photoItem.photo.getGooglePhotoId()))) {
            photoItem.setSelected(true);
        }
        // Dimensions and the low-resolution flag are filled in here, off the main thread, before
        // the item reaches the adapter.
        photoItem.photo = updatePhotoDimensions(photoItem.photo);


        return photoItem;
    }

    private void onPhotoItemLoaded(PhotoItem photoItem) throws Exception {
        // The progress dialog is shown only for a first page, and each emitted item hides it again
        // before being appended.
        dismissProgress();
        Logger.info("loading still");

        adapter.add(photoItem);
    }

    private void onLoadError(Throwable t) throws Exception {
        Logger.error(t);
        dismissProgress();
        // A login failure swaps the error view for the Instagram sign-in button. An IOException
        // shows the error view. Other errors are only logged.
        if (t instanceof InstagramLoginException && ivLogin != null) {
            if (viewError != null && viewError.getVisibility() == View.VISIBLE) {
                viewError.setVisibility(View.GONE);
            }
            ivLogin.setVisibility(View.VISIBLE);
        } else if (t instanceof IOException) {
            if (viewError != null) {
                viewError.setVisibility(View.VISIBLE);
            }

        }
    }

    private void onLoadComplete() throws Exception {
        Logger.info("Photos Loading Completed");
        // A finished load hides the error view and both sign-in buttons, whichever exist in the
        // current layout.
        if (viewError != null) {
            viewError.setVisibility(View.GONE);
        }
        if (ivLogin != null) {
            ivLogin.setVisibility(View.GONE);
        }
        if (loginGoogleButton != null) {
            loginGoogleButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keys written here must match those read back in readArguments; only this factory supplies a
     * folder id, which the local source needs.
     */
    public static PhotoFragment newInstanceInFolder(long folderId, Integer galleryType, Integer galleryOperation, String projectId, String changeThemeId) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_FOLDER_ID", folderId);
        args.putInt("EXTRA_GALLERY_TYPE", galleryType);
        args.putString("EXTRA_PROJECT_ID", projectId);
        args.putString("EXTRA_CHANGE_THEME_ID", changeThemeId);
        args.putInt("EXTRA_GALLERY_OPERATION", galleryOperation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without EXTRA_FOLDER_ID, readArguments leaves folderId null.
     */
    public static PhotoFragment newInstance(Integer galleryType, Integer galleryOperation, String projectId, String changeThemeId) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_GALLERY_TYPE", galleryType);
        args.putString("EXTRA_PROJECT_ID", projectId);
        args.putString("EXTRA_CHANGE_THEME_ID", changeThemeId);
        args.putInt("EXTRA_GALLERY_OPERATION", galleryOperation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Types 2 and 3 have their own layouts carrying sign-in buttons; every other type uses
        // fragment_album.
        if (galleryType == 2)//instagram
            return R.layout.fragment_instagram_album;
        else if (galleryType == 3) {
            return R.layout.fragment_google_photo_album;
        } else {
            return R.layout.fragment_album;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter is an injected field used on the next
        // lines.
        getFragmentComponent().inject(this);
        positionSubject = PublishSubject.create();
        presenter.attachView(this);
        presenter.initProject(projectId);
        // project is assigned only in setProject, so it is non-null here only if that has already
        // been called.
        if (project != null)
            presenter.setProductCode(project.getProdCode());
        // observeOn moves each click position to the main thread, so selectPhoto can show dialogs.
        // The presenter owns this disposable and the RxEventBus one.
        presenter.addDisposable(positionSubject.subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onPositionClicked, Logger::warn));
    }

    @Override
    public void onDestroy() {
        // clear() cancels the running page load but leaves the container usable, unlike dispose().
        if (!disposables.isDisposed())
            disposables.clear();

        presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //Instagram Login Click
    @Optional
    @OnClick(R.id.btn_instagram_signin)
    void instagramLoginClick() {
        // The login button is hidden before loading, and it reappears through onLoadError if the
        // login fails, or when the sign-in page is closed.
        ivLogin.setVisibility(View.GONE);
        // With a stored token the dialog is skipped and the first page is requested directly.
        if (instagramRepository.isLoggedIn()) {
            loadPage("");
            return;
        }
        // Builds the Instagram authorize URL asking for a token response, with the app's callback
        // URL encoded as the redirect target.
        new LoginDialog(getContext(), DalvobexServiceFactory.baseUrl("instagram", "https://api.instagram.com/")
                + "oauth/authorize?response_type=token&redirect_uri=" + Uri.encode(InstagramApp.callbackUrl), new LoginDialog.LoginCallback() {
            @Override
            public void onSuccess(String token) {
                // The token is saved through the application's data manager before loading, so
                // instagramRepository finds it when isLoggedIn or getPhotos is called.
                DalvobexApplication.from(getContext()).getAppComponent().dataManager().setInstagramToken(token);
                loadPage("");
            }

            @Override
            public void onError(String message) {
                ivLogin.setVisibility(View.VISIBLE);
            }
        }).show();
    }

    //GooglePhoto Login Click
    @Optional
    @OnClick(R.id.sign_in_button)
    void onGooglePhotosClick() {
        startGooglePhotosFlow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Items are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(adapter);

        if (viewError != null)
            viewError.setConnectionListener(this);

        // Types 0 and 1 load as soon as the view exists. Types 2 and 3 wait for
        // setUserVisibleHint, because they may need a sign-in first.
        if (galleryType == 1 || galleryType == 0) loadPage("");
        if (galleryType == 2) {
            // The adapter is a field, so when the view is recreated it may still hold items; then
            // the sign-in button is hidden.
            if (adapter.getItemCount() > 0 && ivLogin != null)
                ivLogin.setVisibility(View.GONE);
        }
        if (galleryType == 3) {
            if (adapter.getItemCount() > 0 && loginGoogleButton != null) {
                loginGoogleButton.setVisibility(View.GONE);
            }
        }
        // The local type 0 loads its folder in one pass and gets no scroll paging.
        if (galleryType == 1 || galleryType == 2 || galleryType == 3) {
            mRecyclerView.addOnScrollListener(new EndlessScrollListener() {
                @Override
                public void onLoadMore(int firstVisibleItemPosition) {
                    // Paging stops when the last item carries a null or empty next-page cursor.
                    if (!StringUtils.isNullOrEmpty(adapter.getItem(adapter.getItemCount() - 1).photo.getNextPageCursorId())) {
                        loadPage(adapter.getItem(adapter.getItemCount() - 1).photo.getNextPageCursorId());
                    }
                }
            });
        }
        adapter.withOnClickListener(this::onItemClick);
        // Every PhotoResult posted on the bus, including this fragment's own, reaches
        // onPhotoSelectionEvent.
        presenter.addDisposable(RxEventBus.getInstance().observe().subscribe(this::onPhotoSelectionEvent));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        // Nothing is done unless the fragment is currently shown. The network types show the error
        // view while offline and hide it otherwise.
        if (isVisible()) {
            if (!NetworkUtils.isConnected(getContext())
                    && (galleryType == 1 || galleryType == 2 || galleryType == 3)
                    && viewError != null) {
                viewError.setVisibility(View.VISIBLE);
            } else {
                if (viewError != null) {
                    viewError.setVisibility(View.GONE);
                }
            }
            // The first time the fragment becomes visible, a signed-in source loads its first
            // page; otherwise its sign-in button is shown for the user to start the flow.
            if (isFragmentVisible_ && !hasLoaded) {
                hasLoaded = true;
                if (galleryType == 2) {
                    if (instagramRepository.isLoggedIn()) {
                        loadPage("");
                        if (ivLogin != null)
                            ivLogin.setVisibility(View.GONE);
                    } else {
                        if (ivLogin != null) {
                            ivLogin.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (galleryType == 3) {
                    // With a Google token present, loading goes through loadGooglePhotos rather
                    // than loadPage.
                    if (googlePhotosRepository.hasGooglePhotosToken()) {
                        loadGooglePhotos();
                        if (loginGoogleButton != null)
                            loginGoogleButton.setVisibility(View.GONE);
                    } else {
                        if (loginGoogleButton != null) {
                            loginGoogleButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    //METHOD TO UPDATE THE PHOTO DIMENSIONS (Checks the orientation and dimensions accordingly)
    private Photo updatePhotoDimensions(Photo photo) {
        // Only "local" photos are measured from the file; other types keep the sizes they arrived
        // with.
        if (photo.getType().equals("local")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without decoding pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photo.getUri(), options);
            File file = new File(photo.getUri());
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                Logger.error(e);
            }
            // The buffer is borrowed from Glide's pool and is handed back in the finally block,
            // whether or not the header could be parsed.
            byte[] localFileBytes = ByteArrayPool.get().getBytes();
            ExceptionCatchingInputStream is = ExceptionCatchingInputStream.obtain(new RecyclableBufferedInputStream(inputStream, localFileBytes));
            int orientation = 0;
            try {
                ImageHeaderParser imageHeaderParser = new ImageHeaderParser(is);
                orientation = imageHeaderParser.getOrientation();
            } catch (IOException e) {
                Logger.error(e);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
                ByteArrayPool.get().releaseBytes(localFileBytes);
                is.release();
            }
            // The EXIF orientation code becomes degrees, and at 90 or 270 width and height are
            // swapped. Example: a 4000x3000 file with 90 degrees is stored as width 3000, height
            // 4000.
            int rotDegrees = TransformationUtils.getExifOrientationDegrees(orientation);
            photo.setExifAngle(rotDegrees);
            if (rotDegrees == 90 || rotDegrees == 270) {
                photo.setHeight(options.outWidth);
                photo.setWidth(options.outHeight);
            } else {
                photo.setHeight(options.outHeight);
                photo.setWidth(options.outWidth);
            }
        }
        // Instagram photos keep the low-resolution flag they came with. For the others, the flag
        // is cleared only when both sides strictly exceed the selection size. Example: with
        // 1200x800, a 1201x801 photo passes, but a 1200x900 one is low-res.
        if (!photo.getType().equals("instagram")) {
            if (photo.getHeight() > selectionHeight && photo.getWidth() > selectionWidth)
                photo.setLowResImage(false);
            else
                photo.setLowResImage(true);
        }


        return photo;
    }

    @Override
    public void readArguments() {
        // Only keys that are present are copied, so missing ones leave fields at their defaults:
        // null, or "" for changeThemeId. A null theme code passed to a factory is stored as null,
        // which the isNullOrEmpty checks accept.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_FOLDER_ID")) {
                folderId = args.getLong("EXTRA_FOLDER_ID");
            }
            if (args.containsKey("EXTRA_GALLERY_TYPE")) {
                galleryType = args.getInt("EXTRA_GALLERY_TYPE");
            }
            if (args.containsKey("EXTRA_GALLERY_OPERATION")) {
                galleryOperation = args.getInt("EXTRA_GALLERY_OPERATION");
            }
            if (args.containsKey("EXTRA_PROJECT_ID")) {
                projectId = args.getString("EXTRA_PROJECT_ID");
            }
            if (args.containsKey("EXTRA_CHANGE_THEME_ID")) {
                changeThemeId = args.getString("EXTRA_CHANGE_THEME_ID");
            }
        }

    }

    private void onPositionClicked(Integer position) throws Exception {
        // The position comes from the click, and the item is read from the adapter at that index.
        selectPhoto(adapter.getItem(position).photo, position);
    }

    private void selectPhoto(Photo photo, int position) throws Exception {

        // With crop rotation, the selection box is turned to match the photo: a landscape photo
        // makes width the larger side, otherwise height. The swap stays in the fields and is used
        // for later clicks and later loaded items.
        if (project.getCropRectRotation()) {
            if (photo.getWidth() > photo.getHeight()) {
                if (selectionWidth < selectionHeight) {
                    // swap width and height
                    selectionWidth = selectionWidth + selectionHeight;
                    selectionHeight = selectionWidth - selectionHeight;
                    selectionWidth = selectionWidth - selectionHeight;
                }
            } else {
                if (selectionHeight < selectionWidth) {
                    // swap width and height
                    selectionWidth = selectionWidth + selectionHeight;
                    selectionHeight = selectionWidth - selectionHeight;
                    selectionWidth = selectionWidth - selectionHeight;
                }
            }
        }


        // isLowResImage was set from the selection size in force when the item loaded; the size
        // check further down uses the current, possibly swapped, size.
        if (!photo.isLowResImage()) {
            String msg = String.format(getString(R.string.choose_image_error_message),
                    selectionWidth.intValue(),
                    selectionHeight.intValue());

            // An unselected item is being picked and goes through limit and size checks; a
            // selected one is being removed.
            if (!adapter.getItem(position).isSelected()) {

                // Operation 1 is exempt from the count limit. The count is recomputed on each
                // call. The minimum message can appear only when minPhotos is larger than
                // maxPhotos; otherwise maxPhotos picks the singular or plural maximum message.
                if (!(galleryOperation == 1) && countSelectedPhotos() >= maxPhotos) {
                    if (countSelectedPhotos() < minPhotos) {
                        DialogUtils.showGalleryDialog(getContext(), getString(R.string.message_min_photos, minPhotos));
                    } else {
                        if (countSelectedPhotos() >= maxPhotos) {
                            if (maxPhotos == 1) {
                                DialogUtils.showGalleryDialog(getContext(), getString(R.string.max_image, maxPhotos));
                            } else {
                                DialogUtils.showGalleryDialog(getContext(), getString(R.string.max_images, maxPhotos));
                            }
                        }
                    }
                } else if (photo.getHeight() > selectionHeight && photo.getWidth() > selectionWidth) {
                    if (galleryOperation == 1) {
                        // Looks up the project's image resource for this photo, matching
                        // googlePhotoId for Google photos and localUrl otherwise.
                        ImageResource imageResource = ((GalleryActivity) getActivity()).project.getImageResources().where().equalTo(photo.getType().equals("google") ? "googlePhotoId" : "localUrl", photo.getType().equals("google") ? photo.getGooglePhotoId() : photo.getUri()).findFirst();
                        if (imageResource != null
                                && (project.getFlow() != ProductCategory.NOTEBOOKS || project.getFlow() != ProductCategory.BOOK)
                                && ((GalleryActivity) getActivity()).project.getImageResources().where().equalTo(photo.getType().equals("google") ? "googlePhotoId" : "localUrl", photo.getType().equals("google") ? photo.getGooglePhotoId() : photo.getUri()).findFirst().isIncluded()) {
                            // A photo that is already included in the project needs a yes/no
                            // confirmation before it is selected again as a replacement.
                            DialogUtils.showYesNoDialog(getContext(),
                                    R.string.replace_image,
                                    R.string.replace_image_desc,
                                    (dialog, which) -> {

                                        onReplaceConfirmed(position, photo, dialog, which);
                                    });
                        } else {

                            // Selecting marks the item, redraws it with a payload and posts
                            // PhotoResult(true); operation 1 then deselects the others through
                            // onPhotoSelectionEvent.
                            adapter.getItem(position).setSelected(true);
                            adapter.notifyItemChanged(position, true);
                            RxEventBus.getInstance().post(new PhotoResult(photo, true));
                        }
                    } else {


                        adapter.getItem(position).setSelected(true);
                        adapter.notifyItemChanged(position, true);
                        RxEventBus.getInstance().post(new PhotoResult(photo, true));
                    }
                } else {
                    DialogUtils.showGalleryDialog(getContext(), msg);
                }
            } else {
                // In BOOK and CUSTOM_BOOK flows, photos whose URI is in imageUrls cannot be
                // removed.
                if ((project.getFlow() == ProductCategory.BOOK
                        || project.getFlow() == ProductCategory.CUSTOM_BOOK)) {
                    if (imageUrls.contains(photo.getUri())) {
                        DialogUtils.showGalleryDialog(getContext(), "Cannot exclude Cover Image");
                    } else {
                        adapter.getItem(position).setSelected(false);//we want to uncheck selected item
                        adapter.notifyItemChanged(position, true);
                        RxEventBus.getInstance().post(new PhotoResult(adapter.getItem(position).photo, false));
                    }
                } else {
                    adapter.getItem(position).setSelected(false);//we want to uncheck selected item
                    adapter.notifyItemChanged(position, true);
                    RxEventBus.getInstance().post(new PhotoResult(adapter.getItem(position).photo, false));
                }
            }
        } else {
            // Low-resolution photos cannot be selected or deselected; only the gallery message is
            // shown.
            DialogUtils.showGalleryDialog(getContext(), getString(R.string.gallery_msg));
        }

    }

    private void onReplaceConfirmed(int position, Photo photo, DialogInterface dialog, int which) {
        // Does the same as a direct selection; the dialog and button arguments are not used.
        adapter.getItem(position).setSelected(true);
        adapter.notifyItemChanged(position, true);
        RxEventBus.getInstance().post(new PhotoResult(photo, true));
    }

    private boolean onItemClick(View view, IAdapter<PhotoItem> holder, PhotoItem photoItem, int position) {
        // Returning true consumes the click, and selection itself happens asynchronously through
        // positionSubject.
        Logger.info("observers:" + positionSubject.hasObservers());
        positionSubject.onNext(position);
        return true;
    }

    private void onPhotoSelectionEvent(Object event) throws Exception {
        if (event instanceof PhotoResult) {
            if (adapter != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    // In operation 1 any PhotoResult, selected or not, clears every other selected
                    // item with a different URI, so at most one stays selected. Example: item 3 is
                    // selected and the user picks item 7; the event from 7 unselects 3.
                    if (galleryOperation == 1) {
                        if (!adapter.getItem(i).getUri().equals(((PhotoResult) event).getPhoto().getUri())) {
                            if (adapter.getItem(i).isSelected()) {
                                adapter.getItem(i).setSelected(false);
                                adapter.notifyItemChanged(i, true);
                            }
                        }
                    }

                }
            }
        } else if (event instanceof CountHolder) {
            // count events need no handling here
        }
    }

    @Override
    public void onPageResourcesLoaded(List<PageResource> pageResources) {
        // Collects the local URLs of image-type resources into imageUrls; the list is only
        // appended to, so repeated calls can add duplicates.
        Observable.fromIterable(pageResources).flatMapIterable(PageResource::getImageResource)
                .filter(PhotoFragment::isImageResource)
                .subscribe(this::addImageUrl);

    }


    /**
     * Objects.equals makes a null item type count as not an image instead of throwing.
     */
    private static boolean isImageResource(ImageResource imageResource) throws Exception {
        return Objects.equals(imageResource.getItemType(), "image");
    }

    private void addImageUrl(ImageResource imageResource) throws Exception {
        imageUrls.add(imageResource.getLocalUrl());
    }

    @Override
    public void setProject(Project project) {
        this.project = project;

        if (project != null) {
            // The chain is cold, so building it reads nothing from the project until something
            // subscribes.
            urlsSubscription = Observable.fromIterable(project.getImageResources())
                    .filter(ImageResource::isIncluded)
                    .map(ImageResource::getLocalUrl)
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .toObservable();
        }
    }


    private void onGoogleSignInResult(Boolean aBoolean, Throwable throwable) throws Exception {
        // A Single's result callback gets either a value or a throwable. Only true loads the first
        // page and hides the button; false or an error is only logged.
        if (aBoolean != null) {
            if (aBoolean) {
                loadPage("");
                loginGoogleButton.setVisibility(View.GONE);
                Logger.info("Success Google Photos");
            } else {
                Logger.error(throwable);
            }
        } else {
            Logger.error(throwable);
        }
    }

    private void startGooglePhotosFlow() {
        // Offline, the progress dialog is dismissed and the no-internet message is shown. Online,
        // a stored token skips sign-in and loads photos directly.
        if (NetworkUtils.isConnected(getContext())) {
            if (!googlePhotosRepository.hasGooglePhotosToken()) {
                googlePhotosRepository.signIn()
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(this::onGoogleSignInResult);
            } else {
                loadGooglePhotos();
            }
        } else {
            dismissProgress();
            DialogUtils.showGalleryDialog(getContext(), getString(R.string.message_no_internet));
        }
    }

    private void loadPage(String pageCursor) {
        // Every network source is refused while offline: the error view and a dialog appear and no
        // load starts.
        if (galleryType != 0 && !NetworkUtils.isConnected(getContext())) {
            if (viewError != null) {
                viewError.setVisibility(View.VISIBLE);
            }
            DialogUtils.showGalleryDialog(getContext(), getString(R.string.message_no_internet));
        } else {
            if (viewError != null) {
                viewError.setVisibility(View.GONE);
            }

            // An empty cursor means the first page, the only case that shows the progress dialog.
            if (pageCursor.isEmpty())
                showProgress(getString(R.string.loading), true);

            // Clearing first cancels any earlier load, so two page loads never append at once. The
            // source and both map steps run on io threads, and adapter changes happen on the main
            // thread.
            disposables.clear();
            disposables.add(
                    loadPhotos(pageCursor)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(this::toPhotoItem)
                            .map(this::resolveSelection)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(this::onPhotoItemLoaded, this::onLoadError, this::onLoadComplete)
            );
        }
    }


    @Override
    public void onReload() {
        loadPage("");
    }

    @Override
    public void onRetry() {
        if (adapter.getItemCount() > 0) {
            // A retry continues from the cursor of the last loaded item, so photos already shown
            // are kept. With an empty list, or when the last item has no next page, it starts
            // again from the first page in an emptied list.
            String cursor = adapter.getItem(adapter.size() - 1).photo.getNextPageCursorId();
            if (StringUtils.isNullOrEmpty(cursor)) {
                adapter.clear();
                cursor = "";
            }
            loadPage(cursor);
        } else {
            loadPage("");
        }
    }

    @Override
    public void setProductSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;

        // project must be set before this call, since its flow picks the formula. For PRINT, the
        // page photo size is divided by DPIvalue and multiplied by the target DPI; e.g. a width of
        // 3000 with DPIvalue 300 and target 150 needs 1500 pixels. Instagram uses its own target
        // DPI throughout.
        switch (project.getFlow()) {

            case PRINT:
                if (galleryType == 2) {
                    selectionWidth = this.productSpecs.getInnerPagePhotoWidth()
                            / (getContext().getResources().getInteger(R.integer.DPIvalue)
                    )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint);

                    selectionHeight = this.productSpecs.getInnerPagePhotoHeight()
                            / (getContext().getResources().getInteger(R.integer.DPIvalue)
                    )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint);
                } else {
                    selectionWidth = this.productSpecs.getInnerPagePhotoWidth()
                            / (getContext().getResources().getInteger(R.integer.DPIvalue)
                    )
                            * getContext().getResources().getInteger(R.integer.photoDPIvalue);

                    selectionHeight = this.productSpecs.getInnerPagePhotoHeight()
                            / (getContext().getResources().getInteger(R.integer.DPIvalue)
                    )
                            * getContext().getResources().getInteger(R.integer.photoDPIvalue);
                }
                break;
            case NOTEBOOKS:
            case CALENDAR:

                if (galleryType == 2) {
                    selectionWidth = project.getTheme().getPhotoSelectionWidth().doubleValue() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint);

                    selectionHeight = project.getTheme().getPhotoSelectionHeight().doubleValue() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint);
                } else if (galleryOperation == 2 && !StringUtils.isNullOrEmpty(changeThemeId)) {
                    selectionWidth = presenter.getThemeByCode(changeThemeId).getPhotoSelectionWidth().doubleValue();
                    selectionHeight = presenter.getThemeByCode(changeThemeId).getPhotoSelectionHeight().doubleValue();
                } else {
                    selectionWidth = project.getTheme().getPhotoSelectionWidth().doubleValue();
                    selectionHeight = project.getTheme().getPhotoSelectionHeight().doubleValue();
                }
                break;
            case BOOK:
            case CUSTOM_BOOK:
                if (galleryType == 2) {
                    selectionWidth = (double) (project.getLayout().getPhotoSelection_width() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint));

                    selectionHeight = (double) (project.getLayout().getPhotoSelection_height() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint));
                } else if (galleryOperation == 2 && !StringUtils.isNullOrEmpty(changeThemeId)) {
                    selectionWidth = presenter.getLayoutByCode(changeThemeId).getPhotoSelection_width().doubleValue();
                    selectionHeight = presenter.getLayoutByCode(changeThemeId).getPhotoSelection_height().doubleValue();
                } else {
                    selectionWidth = project.getLayout().getPhotoSelection_width().doubleValue();
                    selectionHeight = project.getLayout().getPhotoSelection_height().doubleValue();
                }
                break;
            default:
                if (galleryType == 2) {
                    selectionWidth = (double) (project.getLayout().getPhotoSelection_width() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint));

                    selectionHeight = (double) (project.getLayout().getPhotoSelection_height() /
                            (getContext().getResources().getInteger(R.integer.instagramPhotoDPIBooks)
                            )
                            * getContext().getResources().getInteger(R.integer.instagramPhotoDPIPrint));
                } else {
                    selectionWidth = project.getLayout().getPhotoSelection_width().doubleValue();
                    selectionHeight = project.getLayout().getPhotoSelection_height().doubleValue();
                }
                break;
        }
        // Limits follow the same rule: the new theme's code with the project's product code,
        // otherwise the project id.
        if (galleryOperation == 2 && !StringUtils.isNullOrEmpty(changeThemeId)) {
            minPhotos = presenter.getMinPhotos(changeThemeId, project.getProdCode());
            maxPhotos = presenter.getMaxPhotos(changeThemeId, project.getProdCode());
        } else {
            minPhotos = presenter.getMinPhotos(projectId);
            maxPhotos = presenter.getMaxPhotos(projectId);
        }
    }

    @Override
    public void signInWithToken(String token) {

        // Fetches a token for the given value. On failure, onErrorResumeNext runs an interactive
        // sign-in and fetches once more. The resulting string goes to the presenter, and a final
        // error is only logged.
        AuthTokenFetcher authTokenFetcher = new AuthTokenFetcher(getContext());

        presenter.addDisposable(
                authTokenFetcher.fetchTokenAsync(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .onErrorResumeNext((Throwable e) -> retryGoogleSignIn(authTokenFetcher, token, e))
                        .subscribe(this::selectGooglePhoto, PhotoFragment::logError));
    }

    public void loadGooglePhotos() {
        if (NetworkUtils.isConnected(getContext())) {

            // With a Google account already known to the presenter, this signs out and shows the
            // sign-in button. Otherwise it shows progress and asks the presenter to fetch photos.
            if (presenter.hasGoogleAccount()) {
                presenter.addDisposable(
                        googlePhotosRepository.signOut().subscribe(this::showGoogleLoginButton, Logger::error));
            } else {
                String loadingMessage = getString(R.string.loading);
                showProgress(loadingMessage, true);
                presenter.fetchPhotos();
            }
        } else {
            dismissProgress();
            new NetworkUnavailableException(getString(R.string.message_internet_required));
        }
    }

    private ObservableSource<String> retryGoogleSignIn(AuthTokenFetcher authTokenFetcher, String token, Throwable throwable) throws Exception {
        // The original error is ignored; a sign-in result of true triggers a second token fetch on
        // the same fetcher and token.
        return googlePhotosRepository.signIn()
                .flatMapObservable(success -> requestGoogleSignIn(authTokenFetcher, token, success));
    }

    private static ObservableSource<String> requestGoogleSignIn(AuthTokenFetcher authTokenFetcher, String token, Boolean aBoolean) throws Exception {
        // A declined sign-in becomes a plain Exception, so the chain ends in logError.
        if (aBoolean) {
            return authTokenFetcher.fetchTokenAsync(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadScheduler.mainThread());
        } else {
            return Observable.error(new Exception());
        }
    }

    private static void logError(Throwable e) throws Exception {
        // Only the message is logged, at debug level.
        Logger.debug(e.getMessage());
    }

    private void showGoogleLoginButton(Boolean success) throws Exception {
        // Called after sign-out completes; the boolean result is not checked.
        loginGoogleButton.setVisibility(View.VISIBLE);
    }

    private void selectGooglePhoto(String googlePhotoId) throws Exception {
        // The string fetched in signInWithToken is passed to the presenter unchanged.
        presenter.onGooglePhotoSelected(googlePhotoId);
    }

}
