/*
 * Declares storage for a BackgroundTask: it persists a list of PersistableBundle extras, builds a
 * PendingIntent for the task and reads the extras back from JobParameters.
 */
package org.selmelix.core.jobs;

import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.List;

public interface TaskStorage {
  void persistTasks(Context context, BackgroundTask task, List<PersistableBundle> extrasList);

  PendingIntent createPendingIntent(Context context, BackgroundTask task);

  List<PersistableBundle> getTaskExtras(JobParameters jobParameters);
}
