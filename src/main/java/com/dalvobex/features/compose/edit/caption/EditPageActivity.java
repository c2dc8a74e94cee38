/*
 * Edits one book page. onCreate reads the project id, page id and editable flag, sets up a one-row
 * page list and a font list, attaches PageTypePresenter and asks it to load the project.
 * showProject then finds the page, shows it as one BookCaptionItem and asks for the product specs,
 * whose fonts fill the font list. Done reads the caption and the exclude switch from that row,
 * makes the page plain or text, applies any chosen font and any change in inclusion, and returns
 * the page id.
 */
package com.dalvobex.features.compose.edit.caption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductFont;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.items.BookCaptionItem;
import com.dalvobex.features.items.FontItem;
import com.dalvobex.util.StringUtils;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.ArrayList;

import app.items.ItemListAdapter;

import javax.inject.Inject;

import project.PageTypePresenter;
import project.ProjectView;

/**
 * Edits one page of a book, shown as its BookCaptionItem: its caption (a text page, or a plain
 * page without text), its font from the product's fonts, and whether it is included. The edited
 * page ids go back in EXTRA_PAGE_IDS.
 */
public class EditPageActivity extends BaseActivity implements ProjectView {

    /**
     * The result carries a list, although it holds only this screen's page id.
     */
    public static final String EXTRA_PAGE_IDS = "EXTRA_PAGE_IDS";
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    private static final String EXTRA_PAGE_RESOURCE_ID = "EXTRA_PAGE_RESOURCE_ID";
    private static final String EXTRA_EDITABLE = "EXTRA_EDITABLE";
    Toolbar toolbar;
    RecyclerView recyclerPage;
    RecyclerView recyclerFonts;

    @Inject
    PageTypePresenter presenter;

    private String projectId;
    private String pageResourceId;
    private Project project;
    private PageResource page;
    private boolean editable;
    private final ItemListAdapter<BookCaptionItem> pageAdapter = new ItemListAdapter<>();
    private final ItemListAdapter<FontItem> fontAdapter = new ItemListAdapter<>();

    /**
     * Uses request code 1610, which the caller's onActivityResult gets back.
     */
    public static void start(Activity activity, String projectId, String pageResourceId, boolean editable) {
        activity.startActivityForResult(new Intent(activity, EditPageActivity.class)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_PAGE_RESOURCE_ID, pageResourceId)
                .putExtra(EXTRA_EDITABLE, editable), 1610);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        recyclerPage = findViewById(R.id.recycler_page);
        recyclerFonts = findViewById(R.id.recycler_fonts);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        pageResourceId = getIntent().getStringExtra(EXTRA_PAGE_RESOURCE_ID);
        // An absent editable flag means the page is editable.
        editable = getIntent().getBooleanExtra(EXTRA_EDITABLE, true);
        recyclerPage.setLayoutManager(new LinearLayoutManager(this));
        recyclerPage.setAdapter(pageAdapter);
        // The page's change-font control opens the product's fonts.
        pageAdapter.withEventHook(new ClickEventHook<BookCaptionItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Only caption rows bind this hook, to their change-font control; other view
                // holders get no listener.
                return viewHolder instanceof BookCaptionItem.BookCaptionViewHolder ? ((BookCaptionItem.BookCaptionViewHolder) viewHolder).changeFont : null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<BookCaptionItem> adapter, BookCaptionItem item) {
                // Only reveals the font list; nothing is saved until done.
                recyclerFonts.setVisibility(View.VISIBLE);
            }
        });
        recyclerFonts.setLayoutManager(new LinearLayoutManager(this));
        // Selectable so that done can read the chosen font from getSelectedItems.
        fontAdapter.withSelectable(true);
        fontAdapter.withEventHook(new FontItem.FontItemSelectionCallback());
        recyclerFonts.setAdapter(fontAdapter);
        presenter.attachView(this);
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    void onDoneClick(View view) {
        // Row 0 is the only row, because showProject adds a single item.
        BookCaptionItem.BookCaptionViewHolder holder = (BookCaptionItem.BookCaptionViewHolder) recyclerPage.findViewHolderForAdapterPosition(0);
        String caption = holder.imageCaption.getText().toString();
        boolean included = !holder.excludePage.isChecked();
        // An empty or null caption makes the page plain and skips fonts. Otherwise the page
        // becomes a text page, and when a font is chosen its template is set on the project and on
        // this page.
        if (StringUtils.isNullOrEmpty(caption)) {
            presenter.changeToPlainPage(projectId, caption, pageResourceId);
        } else {
            presenter.changeToTextPage(projectId, caption, pageResourceId);
            if (!fontAdapter.getSelectedItems().isEmpty()) {
                // Takes the first selected font item.
                String font = fontAdapter.getSelectedItems().iterator().next().font.getFontTemplate();
                presenter.setProjectFont(projectId, font);
                DalvobexApplication.from(this).getAppComponent().dataManager().setFontForPage(pageResourceId, font);
            }
        }
        // Inclusion is toggled only when the switch differs from the stored flag; for example, an
        // included page with exclude ticked sends false.
        if (page.isIncluded() != included) {
            presenter.togglePageIncluded(projectId, included, pageResourceId, project);
        }
        ArrayList<String> pageIds = new ArrayList<>();
        pageIds.add(pageResourceId);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PAGE_IDS, pageIds));
        finish();
    }

    @Override
    public void showPageTypes() {
    }

    @Override
    public void refreshPages() {
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        // Scans every page, so if ids repeat, the last match is used.
        for (PageResource pageResource : project.getPageResource()) {
            if (pageResource.getId().equals(pageResourceId)) {
                page = pageResource;
            }
        }
        pageAdapter.add(new BookCaptionItem(page, page.getSequence(), editable));
        // Fonts are requested only after the page row exists, and they arrive in showProductSpecs.
        presenter.loadProductSpecs(projectId);
    }

    @Override
    public void showProductSpecs(ProductSpecs productSpecs) {
        // Adds one item per product font, after any items already listed.
        for (ProductFont font : productSpecs.getFonts()) {
            fontAdapter.add(new FontItem(font));
        }
    }
}
