// Stand-in for Firebase Messaging: the real service can't be reached here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashSet;
import java.util.Set;

/** Records topic subscriptions so a test can see them. */
public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final Set<String> topics = new LinkedHashSet<>();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() { return INSTANCE; }

  public synchronized Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return Tasks.forResult(null);
  }

  public synchronized Set<String> getSubscribedTopics() { return new LinkedHashSet<>(topics); }
}
