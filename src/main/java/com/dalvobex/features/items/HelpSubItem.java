/*
 * Defines a help entry row, a question with its answer, for a FastAdapter list of expandable help
 * items. Both texts are fixed at construction. They are written into the holder's two text views
 * each time the row is bound, after the base bindView has run.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem;

import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.dalvobex.R;

import java.util.List;

public class HelpSubItem<Parent extends IItem & IExpandable & ISubItem & IClickable>
        extends AbstractExpandableItem<Parent, HelpSubItem.ViewHolder, HelpSubItem> {

    /**
     * Both fields are final, so one item always shows the same question and answer; to change
     * them, build a new item.
     */
    private final String question;
    private final String answer;

    public HelpSubItem(String question, String answer) {
        super();
        this.question = question;
        this.answer = answer;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_help_sub_item;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        // This id differs from the category row's id, so help entries and categories get separate
        // holders.
        return R.id.help_sub_item_id;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payload) {
        super.bindView(holder, payload);
        holder.txtHelpQuestion.setText(question);
        holder.txtHelpAnswer.setText(answer);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_help_question)
        TextView txtHelpQuestion;

        @BindView(R.id.txt_help_answer)
        TextView txtHelpAnswer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
