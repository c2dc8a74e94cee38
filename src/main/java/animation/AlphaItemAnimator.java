/*
 * Implements the hooks of BaseItemAnimator for RecyclerView items by working on each holder's
 * itemView through i0_2. The add and remove pre-animate hooks pass 0 to i0_2.H0 and i0_2.I0, and
 * every clear hook passes 1 to the same two calls. Each animate hook returns a y0_2 chain that
 * starts at i0_2.d(itemView) and ends with getListener(). getCurrentAlpha reads through i0_2.L,
 * and setCurrentAlpha writes through i0_2.H0, the call the pre-animate and clear hooks also use.
 */
package animation;

import androidx.recyclerview.widget.RecyclerView;

import i0.i0_2;
import i0.y0_2;

public class AlphaItemAnimator
        extends BaseItemAnimator<AlphaItemAnimator> {

  @Override
  public void preAnimateAdd(RecyclerView.ViewHolder holder) {
    i0_2.H0(holder.itemView, 0);
    i0_2.I0(holder.itemView, 0);
  }

  @Override
  public y0_2 animateAddImpl(RecyclerView.ViewHolder holder) {
    return i0_2.d(holder.itemView)
            .d(1)
            .e(1)
            .f(l())
            .g(getListener());
  }

  @Override
  public void clearAddState(RecyclerView.ViewHolder holder) {
    i0_2.H0(holder.itemView, 1);
    i0_2.I0(holder.itemView, 1);
  }

  @Override
  public void preAnimateRemove(RecyclerView.ViewHolder holder) {
    i0_2.H0(holder.itemView, 0);
    i0_2.I0(holder.itemView, 0);
  }

  @Override
  public void clearRemoveState(RecyclerView.ViewHolder holder) {
    i0_2.H0(holder.itemView, 1);
    i0_2.I0(holder.itemView, 1);
  }

  @Override
  public y0_2 animateRemoveImpl(RecyclerView.ViewHolder holder) {
    // Passes 0 to m and n before 1 to d and e, the opposite of the move chain, which passes 0 to d
    // and e.
    return i0_2.d(holder.itemView)
            .m(0)
            .n(0)
            .f(m())
            .d(1)
            .e(1)
            .g(getListener());
  }

  @Override
  public y0_2 animateMoveImpl(RecyclerView.ViewHolder holder, ItemAnimations.Bounds bounds) {
    // The m and n arguments are the bound differences: fromX 10 and toX 40 give 30, and equal
    // bounds give 0.
    return i0_2.d(holder.itemView)
            .f(m())
            .d(0)
            .e(0)
            .m(bounds.toX - bounds.fromX)
            .n(bounds.toY - bounds.fromY)
            .g(getListener());
  }

  @Override
  public y0_2 animateRemoveEndImpl(RecyclerView.ViewHolder holder) {
    return i0_2.d(holder.itemView)
            .f(o())
            .d(0)
            .e(0)
            .g(getListener());
  }

  @Override
  public void clearChangeState(RecyclerView.ViewHolder holder) {
    i0_2.H0(holder.itemView, 1);
    i0_2.I0(holder.itemView, 1);
  }

  @Override
  public float getCurrentAlpha(RecyclerView.ViewHolder holder) {
    return i0_2.L(holder.itemView);
  }

  @Override
  public void setCurrentAlpha(RecyclerView.ViewHolder holder, float alpha){
    i0_2.H0(holder.itemView, alpha);
  }

}
