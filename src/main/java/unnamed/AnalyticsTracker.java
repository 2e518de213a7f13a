/*
 * Records analytics events once a one-time initialisation queued on the app's executor has run.
 * Construction queues a TrackerInitTask. recordEvent waits on the shared readyGate, checks the
 * enabled flag, the analytics service and the app's data-collection setting, and builds and sends
 * an event only when all three pass. nextRandomInt prefers ThreadLocalRandom and falls back to one
 * lazily created shared Random.
 */
package unnamed;

import android.os.Build;
import android.os.ConditionVariable;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class AnalyticsTracker {
   static final ConditionVariable readyGate = new ConditionVariable();
   protected static volatile AnalyticsService analytics = null;
   private static volatile Random fallbackRandom = null;
   protected volatile Boolean enabled;
   AppEnvironment app;

   public AnalyticsTracker(AppEnvironment app) {
      this.app = app;
      app.getExecutor().execute(new TrackerInitTask(this));
   }

   public static int nextRandomInt() {
      if(Build.VERSION.SDK_INT >= 21) {
         try {
            return ThreadLocalRandom.current().nextInt();
         } catch (RuntimeException e) {
         }
      }

      // Reached below API 21, or when ThreadLocalRandom throws. The volatile field plus
      // double-checked locking creates a single shared Random.
      return getFallbackRandom().nextInt();
   }

   private static Random getFallbackRandom() {
      if(fallbackRandom == null) {
         synchronized(AnalyticsTracker.class) {
            if(fallbackRandom == null) {
               fallbackRandom = new Random();
            }
         }
      }

      return fallbackRandom;
   }

   public final void recordEvent(int primaryValue, int secondaryValue, long timestamp) {
      try {
         // Blocks the calling thread until readyGate is opened; until then recordEvent does not
         // return.
         readyGate.block();
         // If enabled is still null, unboxing it throws and the catch below drops the event
         // silently.
         if(this.enabled.booleanValue() && analytics != null && this.app.dataCollectionEnabled) {
            EventRequest request = new EventRequest();
            request.packageName = this.app.context.getPackageName();
            request.timestamp = timestamp;
            EventRequestBuilder builder = analytics.newEvent(Mergeable.toByteArray(request));
            builder.setSecondaryValue(secondaryValue);
            builder.setPrimaryValue(primaryValue);
            this.app.ensureReady();
            builder.send();
         }
      } catch (Exception e) {
      }

   }
}
