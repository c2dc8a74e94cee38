/*
 * Realm write transaction that passes a project, three int arrays, a boolean array and the
 * transaction's realm to DataManager.computeMinImageCount. Its fields are public and final, but
 * the arrays are stored by reference, so later changes by the caller are seen when execute runs.
 */
package com.dalvobex.data;

import com.dalvobex.data.model.db.Project;

import io.realm.Realm;

public final class ProjectUpdateTransaction implements Realm.Transaction {
  public final Project project;
  public final int[] sequences, counts, orders;
  public final boolean[] flags;

  public ProjectUpdateTransaction(Project project, int[] sequences, int[] counts, int[] orders, boolean[] flags) {
    this.project = project;
    this.sequences = sequences;
    this.counts = counts;
    this.orders = orders;
    this.flags = flags;
  }

  @Override
  public final void execute(Realm realm) {
    DataManager.computeMinImageCount(project, sequences, counts, orders, flags, realm);
  }
}
