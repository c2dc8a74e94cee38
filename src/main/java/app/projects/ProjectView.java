/*
 * Adds project creation, update, error and readiness callbacks to the cart view callbacks.
 */
package app.projects;

import app.project.cart.ProjectCartView;

public interface ProjectView extends ProjectCartView {

  void onProjectCreated();

  void onProjectUpdated();

  void onError();

  void onViewReady();
}
