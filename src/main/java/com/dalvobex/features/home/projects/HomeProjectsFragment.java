/*
 * Lists the user's saved projects on the home screen and sends a tap to the editor or preview
 * screen for that project's flow. In onCreate the fragment injects dependencies and attaches
 * itself to the ProjectsPresenter. onViewCreated requests login status, sets up the toolbar and
 * drawer on the HomeActivity host, logs the screen and builds a "Login" text link. onResume asks
 * the presenter to load projects, which come back through showProjects or showEmptyProjects.
 * Results returning with request code 901 refresh the login banner and update the tapped row,
 * using the position and id saved at tap time.
 */
package com.dalvobex.features.home.projects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.gifts.GiftActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.ProjectItem;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.startup.login.LoginActivity;

import textlink.TextButtonBuilder;
import textlink.ViewButtonHelper;
import com.mikepenz.fastadapter.IAdapter;
import app.items.ItemListAdapter;

import io.realm.RealmResults;

import projects.ProjectsPresenter;
import projects.ProjectsView;

import javax.inject.Inject;

public class HomeProjectsFragment extends BaseFragment
        implements ProjectsView {
    @Inject
    public ProjectsPresenter presenter;

    @BindView(R.id.container_no_project)
    LinearLayout containerNoProject;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    public DatabaseReference databaseReference;

    /**
     * Replaced on every call to showProjects and showLoginStatus, so any earlier adapter and its
     * selection state are discarded.
     */
    private ItemListAdapter<ProjectItem> adapter;

    @BindView(R.id.recycler_view_project)
    RecyclerView recyclerViewProject;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Inject
    public GoogleAnalyticsService analyticsService;

    @Inject
    AnalyticService analyticService;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.view_login)
    LinearLayout viewLogin;

    @BindView(R.id.txt_login)
    TextView txtLoginView;

    /**
     * Position of the last tapped row. -1 means no row has been tapped yet, and onActivityResult
     * then skips its row refresh.
     */
    private int selectedPosition = -1;

    /**
     * Id of the last tapped project, looked up again through the presenter when a 901 result
     * returns.
     */
    private String selectedProjectId = "";

    int lastPosition = 0;

    /**
     * Runs from the adapter's click listener: it remembers the row and project id, then picks a
     * screen by the project's flow. Request codes differ by flow: 700 for prints, 901 for books
     * and custom books, 1590 for notebooks, GiftActivity.REQUEST_CODE for gifts and 902 for custom
     * prints, while calendars and frames start without a result. Only 901 is handled in
     * onActivityResult. Returning true tells the adapter the click was handled.
     */
    private boolean onProjectItemClick(View view, IAdapter<ProjectItem> holder, ProjectItem project, int position) {
        selectedPosition = position;
        selectedProjectId = project.project.getId();
        switch (project.project.getFlow()) {
            case PRINT:
                startActivityForResult(EditPrintActivity.createIntent(getContext(), project.project.getId()), 700);
                break;
            case BOOK:
            case CUSTOM_BOOK:
                startActivityForResult(ProductOverviewActivity.getStartIntent(getContext(), project.project.getId(), getClass()), 901);
                break;
            case NOTEBOOKS:
                // The notebook screen receives the host activity's class, while the book screen
                // receives this fragment's class.
                startActivityForResult(NoteBookOverviewActivity.createIntent(getContext(), project.project.getId(), getActivity().getClass()), 1590);
                break;
            case GIFT:
                startActivityForResult(GiftActivity.createIntent(getContext(), project.project.getId()), GiftActivity.REQUEST_CODE);
                break;
            case CALENDAR:
                startActivity(CalendarOverviewActivity.createIntent(getContext(), project.project.getId()));
                break;
            case CUSTOM_PRINTS:
                // selectedProjectId was set to this project's id just above, so this matches the
                // other cases.
                startActivityForResult(CustomPrintActivity.createIntent(getContext(), selectedProjectId), 902);
                break;
            case FRAMES:
                startActivity(FrameOverviewActivity.createIntent(getContext(), selectedProjectId));
                break;
        }
        return true;
    }

    /**
     * The position is stored in the arguments under "com.dalvobex.argsInstance".
     */
    public static HomeProjectsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.dalvobex.argsInstance", position);
        HomeProjectsFragment frag = new HomeProjectsFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @OnClick(R.id.btn_get_started)
    void onGetStartedClick() {
        // Acts only while the fragment is attached. It switches the host to tab 0 and keeps its
        // currentTab field and the bottom navigation check mark in step.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).tabController.switchTab(0);
            ((HomeActivity) getActivity()).currentTab = 0;
            ((HomeActivity) getActivity()).navigation.getMenu().getItem(0).setChecked(true);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        viewLogin.setVisibility(View.GONE);
    }

    /**
     * Logs the click, then opens login with this fragment's simple class name as the source, under
     * code 901 so onActivityResult refreshes the banner on return.
     */
    private void onLoginClick(String url) {
        FirebaseAnalyticsService.logButtonClickEvent(getContext(), "Home Screen Login Click", "Home Projects Screen");
        startActivityForResult(LoginActivity.createSourceIntent(getContext(), getClass().getSimpleName()), 901);
    }

    @Override
    public void showProjects(RealmResults<Project> projects) {
        // A fresh adapter is used each time, so rows from an earlier load never pile up.
        adapter = new ItemListAdapter<>();
        recyclerViewProject.setVisibility(View.VISIBLE);
        // Analytics receives the whole result set, inactive projects included, before any
        // filtering.
        analyticService.logTotalEComPurchase(projects);
        // Newest first: walk the results backwards and list only active projects
        for (int i = projects.size() - 1; i >= 0; i--) {
            // For results [A, B, C] where B is inactive, the loop visits C, B, A and the list
            // shows C then A.
            if (projects.get(i).getActive()) {
                adapter.add(new ProjectItem(projects.get(i), projects.get(i).getFlow()));
            }
        }

        // The empty state is shown only when no active project remains; the early return leaves
        // this adapter without a click listener and not attached to the list.
        if (adapter.getItemCount() == 0) {
            showEmptyProjects();
            return;
        }
        adapter.withOnClickListener((view, holder, item, position) -> onProjectItemClick(view, holder, item, position));
        recyclerViewProject.setAdapter(adapter);
    }

    @Override
    public void showEmptyProjects() {
        recyclerViewProject.setVisibility(View.GONE);
        containerNoProject.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginStatus(boolean isUserLoggedIn) {
        // Installs an empty adapter and the list's LinearLayoutManager. This is the only place in
        // the fragment that sets a layout manager, so showProjects depends on it having run first.
        adapter = new ItemListAdapter<>();
        recyclerViewProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProject.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_projects;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 901 is shared by login and the book overview, so a return from either refreshes the
        // login banner from the presenter's current state.
        if (requestCode == 901) {
            if (presenter.isUserLoggedIn()) {
                viewLogin.setVisibility(View.GONE);
            } else {
                viewLogin.setVisibility(View.VISIBLE);
            }
        }
        // For a cancelled 901 result there are two paths. If an intent came back, the row matching
        // its "EXTRA_PROJECT_ID" is handled. If not, the row saved by onProjectItemClick is
        // checked again.
        if (requestCode == 901 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                String projectId = data.getExtras().getString("EXTRA_PROJECT_ID");
                if (!projectId.isEmpty()) {
                    // A linear scan by id; the empty-list check runs after each matching select.
                    for (int i = 0; i < adapter.size(); i++) {
                        if (adapter.getItem(i).project.getId().equals(projectId)) {
                            adapter.select(i);
                            if (adapter.getItems().size() == 0) {
                                showEmptyProjects();
                            }
                        }
                    }
                }
            } else {
                if (selectedPosition != -1) {
                    int itemCount = adapter.getItemCount();
                    // Guards against the list having shrunk since the tap: with 3 rows and
                    // selectedPosition 4, nothing happens.
                    if (itemCount > selectedPosition && adapter.getItem(selectedPosition) != null) {
                        Project mProject = this.presenter.findProject(selectedProjectId);
                        // A project that is still active only has its row redrawn; an inactive one
                        // goes through select and the empty-list check.
                        if (mProject.getActive()) {
                            adapter.notifyItemChanged(selectedPosition);
                        } else {
                            adapter.select(selectedPosition);
                            if (adapter.getItems().size() == 0) {
                                showEmptyProjects();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede attachView, because presenter is null until the component fills
        // it.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run even if injection never filled presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Projects are reloaded on every resume, so returning from an editor or overview shows
        // current data, and showProjects builds a new adapter each time.
        presenter.loadProjects();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login status is requested here, before the toolbar and link setup, and always before the
        // first loadProjects in onResume.
        presenter.checkLoginStatus();
        toolbar.setTitleTextColor(getResources().getColor(R.color.primary_dark));

        ((HomeActivity) getActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle(getString(R.string.title_home));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), ((HomeActivity) getActivity()).drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        ((HomeActivity) getActivity()).drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((HomeActivity) getActivity()).navigationView.setNavigationItemSelectedListener((HomeActivity) getActivity());
        fab.setVisibility(View.GONE);
        analyticsService.logScreenLoad("Home Project Screen");
        // The same screen view is logged to three analytics services in a row.
        FirebaseAnalyticsService.setScreenName(getActivity().getApplicationContext(), getActivity(), "Home Project Screen");
        analyticService.logScreenView(AnalyticalConstants.HOME_PROJECT_SCREEN,"");



        // Builds a bold, underlined white "Login" link inside txtLoginView; tapping it calls
        // onLoginClick.
        TextButtonBuilder loginBuilder = new TextButtonBuilder("Login")
                .setTextColor(getResources().getColor(R.color.white))
                .setBold(true)
                .setUnderlined(true)
                .setOnClickListener(url -> onLoginClick(url));
        ViewButtonHelper.forView(txtLoginView).addButton(loginBuilder).apply();

        // The banner is shown only to signed-out users. onCloseClick hides it until the next view
        // creation or 901 result.
        if (presenter.isUserLoggedIn()) {
            viewLogin.setVisibility(View.GONE);
        } else {
            viewLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The FAB is hidden in onViewCreated, so this handler is reached only if something shows the
     * button again.
     */
    @OnClick(R.id.fab)
    public void onFabClick() {
    }
}
