// Stand-in for Firebase Remote Config: the real service can't be reached here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

/**
 * The published parameters are read from the local JSON file (key to string value) named by
 * the system property {@code remoteconfig.file}. Fetches are not throttled.
 */
public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings s) {
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    this.defaults.putAll(defaults);
    return Tasks.forResult(null);
  }

  /** Fails when the property is unset or the file is missing or not a JSON object. */
  public synchronized Task<Boolean> fetchAndActivate() {
    String file = System.getProperty("remoteconfig.file");
    if (file == null) {
      return Tasks.forException(new IllegalStateException("remoteconfig.file is not set"));
    }
    try {
      JSONObject json = new JSONObject(
          new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
      Map<String, String> fetched = new HashMap<>();
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
        String key = keys.next();
        fetched.put(key, json.getString(key));
      }
      active.clear();
      active.putAll(fetched);
      return Tasks.forResult(true);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public synchronized String getString(String key) {
    if (active.containsKey(key)) return active.get(key);
    if (defaults.containsKey(key)) return String.valueOf(defaults.get(key));
    return "";
  }
}
