/*
 * Shows a short text in a PopupWindow placed over an anchor view, hides it again after four
 * seconds, and passes a tap on the text to one optional listener. The constructor inflates the
 * layout and binds the text view once. show then sets up the popup, places it from the anchor's
 * screen position and starts the timer. The popup reports every dismissal to onDismiss, which
 * drops the listener, so a listener has to be set again for each showing.
 */
package com.dalvobex.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import scheduler.MainThreadScheduler;

public class ToolTipWindow implements PopupWindow.OnDismissListener{
    private final Context context;
    private final PopupWindow popupWindow;
    private final LayoutInflater inflater;
    private final View contentView;
    private String text;
    @BindView(R.id.tooltip_text)TextView toolTipText;


    public ToolTipWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.tooltip_layout, null);
        ButterKnife.bind(this, contentView);
        toolTipText.setOnClickListener(this::onTextClicked);
    }

    /**
     * Runs the listener at most once, then clears it through onDismiss, so a second tap does
     * nothing until a new listener is set.
     */
    private void onTextClicked(View v) {
        if(clickListener != null){
            clickListener.onClick();

        }
        onDismiss();
    }

    private void onTimeout(Integer i) throws Exception{
        // Only the value 100 emitted by the timer in show leads here, and the isShowing check
        // makes a timer that fires after an earlier dismissal do nothing.
        if(i == 100){
            if(popupWindow != null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }


    public void clearListener(){
        clickListener = null;
    }

    public void setClickListener(OnClickListener clickListener) {

        this.clickListener = clickListener;
    }

    public void setText(String text){
        this.text = text;
        // Null or empty text is stored but leaves the view showing its previous text.
        if(!StringUtils.isNullOrEmpty(text) && toolTipText != null){
            toolTipText.setText(text);
        }
    }

    public void show(View anchor){
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(this);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        Rect anchorRect = new Rect(location[0], location[1],
                location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int rootWidth = contentView.getMeasuredWidth();

        // Centres the popup horizontally on the anchor: an anchor at x 100 with width 200 and
        // content 80 wide gives 200 - 40 = 160.
        int x = anchorRect.centerX() - (rootWidth/2);
        // Puts the popup's top at the anchor's vertical middle: anchor top 300 with height 60
        // gives 360 - 30 = 330.
        int y = anchorRect.bottom - (anchorRect.height() / 2);

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // dismiss the tooltip automatically after four seconds
        Observable.just(100).delay(4000, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onTimeout);
    }

    private OnClickListener clickListener;



    @Override
    public void onDismiss() {
        clearListener();
    }

    public interface OnClickListener{
        void onClick();
    }
}
