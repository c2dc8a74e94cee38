/*
 * Runs two child requests, first and second from setRequests, as one request and relays their
 * events to an optional parent coordinator. Running, failed and cancelled state come from first
 * alone, while completion counts a completed child of either one. When first completes, the parent
 * is told and second is cleared unless it failed. setRequests must be called before any other
 * method, since they all use both children.
 */
package app.request;

public class ChainedRequest implements RequestCoordinator, Request2 {

 private RequestCoordinator coordinator;
 private Request2 first, second;

 public ChainedRequest(RequestCoordinator requestCoordinator) {
  this.coordinator = requestCoordinator;
 }

 private boolean canNotifyParent() {
  return coordinator == null || coordinator.canNotifyCleared(this);
 }

 private boolean canNotifyStatusChanged() {
  return coordinator == null || coordinator.canNotifyStatusChanged(this);
 }

 private boolean isParentComplete() {
  return coordinator != null && coordinator.isComplete();
 }

 @Override
 public void pause() {
  first.pause();
  second.pause();
 }

 @Override
 public boolean isComplete() {
  return isParentComplete() || hasCompletedChild();
 }

 @Override
 public void onRequestCompleted(Request2 request) {
  // When second finishes, that is never passed on to the parent.
  if (request.equals(second)) {
   return;
  }

  if (coordinator != null) {
   coordinator.onRequestCompleted(this);
  }
  if (!second.isFailed()) {
   second.clear();
  }
 }

 @Override
 public void clear() {
  second.clear();
  first.clear();
 }

 @Override
 public void restart() {
  first.restart();
  second.restart();
 }

 @Override
 public boolean canNotifyCleared(Request2 child) {
  // A child may report a clear only if the parent allows it and the child is first, or first has
  // no completed child yet.
  return canNotifyParent() && (child.equals(first) || !first.hasCompletedChild());
 }

 @Override
 public boolean hasCompletedChild() {
  return first.hasCompletedChild() || second.hasCompletedChild();
 }

 @Override
 public void begin() {
  if (!second.isRunning()) {
   second.begin();
  }
  if (!first.isRunning()) {
   first.begin();
  }
 }

 @Override
 public boolean canNotifyStatusChanged(Request2 request) {
  // Only status changes from first are passed up, and none once this request or its parent is
  // complete.
  return canNotifyStatusChanged() && request.equals(first) && !isComplete();
 }

 @Override
 public boolean isFailed() {
  return first.isFailed();
 }

 @Override
 public boolean isCancelled() {
  return first.isCancelled();
 }

 @Override
 public boolean isRunning() {
  return first.isRunning();
 }

 public void setRequests(Request2 full, Request2 thumb) {
  this.first = full;
  this.second = thumb;
 }

}
