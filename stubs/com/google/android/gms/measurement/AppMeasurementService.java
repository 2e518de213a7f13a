/*
 * Keeps all that the client sends (events, launches, user attributes, conditional properties, the
 * screen and the enabled flag) only in the binder's lists, maps and fields, and answers the
 * fetches and the per-app instance id from them, so all of it is lost when the service's process
 * ends; the real measurement service instead stores what it receives and uploads it.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import unnamed.AppInfoParcel;
import unnamed.ConditionalUserProperty;
import unnamed.EventParcel;
import unnamed.IMeasurementService;
import unnamed.UserAttributeParcel;

/**
 * Stand-in for the measurement service, another program that can't be had here. Its binder keeps
 * what it is sent (events, user attributes, conditional properties, the screen, launches and the
 * enabled flag), answers the fetches from what it kept, and gives each app one instance id.
 */
public class AppMeasurementService extends Service {
    private final MeasurementBinder binder = new MeasurementBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The binder, which implements the service's calls. */
    public static final class MeasurementBinder extends Binder implements IMeasurementService {
        public final List<EventParcel> events = new ArrayList<>();
        public final List<String> launches = new ArrayList<>();
        public volatile Boolean measurementEnabled;
        public volatile String currentScreen;
        private final Map<String, Map<String, UserAttributeParcel>> attributes = new HashMap<>();
        private final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
        private final Map<String, String> instanceIds = new HashMap<>();

        public MeasurementBinder() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public synchronized void logEvent(EventParcel event, AppInfoParcel app) {
            events.add(event);
        }

        @Override
        public synchronized void logEvent(EventParcel event, String eventName, String appId) {
            events.add(new EventParcel(eventName, event.params, event.origin, event.timestamp));
        }

        @Override
        public synchronized void setUserAttribute(UserAttributeParcel attribute, AppInfoParcel app) {
            attributes.computeIfAbsent(app.appId, id -> new LinkedHashMap<>()).put(attribute.name, attribute);
        }

        @Override
        public synchronized void sendAppLaunch(AppInfoParcel app) {
            launches.add(app.appId);
        }

        @Override
        public void setMeasurementEnabled(AppInfoParcel app) {
            measurementEnabled = app.measurementEnabled;
        }

        @Override
        public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
            currentScreen = packageName + "/" + screenName + "/" + screenClass + "#" + screenId;
        }

        @Override
        public void setConditionalUserProperty(ConditionalUserProperty property, AppInfoParcel app) {
            property.appId = app.appId;
            setConditionalUserProperty(property);
        }

        @Override
        public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
            conditionalProperties.add(property);
        }

        @Override
        public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix,
                AppInfoParcel app) {
            return getConditionalUserProperties(app.appId, origin, namePrefix);
        }

        @Override
        public synchronized List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin,
                String namePrefix) {
            List<ConditionalUserProperty> found = new ArrayList<>();
            for (ConditionalUserProperty property : conditionalProperties) {
                if (TextUtils.equals(appId, property.appId) && matches(property.origin, property.name, origin, namePrefix)) {
                    found.add(property);
                }
            }
            return found;
        }

        @Override
        public List<UserAttributeParcel> getUserProperties(AppInfoParcel app, boolean includeInternal) {
            return getUserProperties(app.appId, null, null, includeInternal);
        }

        @Override
        public List<UserAttributeParcel> getUserProperties(String origin, String namePrefix, boolean includeInternal,
                AppInfoParcel app) {
            return getUserProperties(app.appId, origin, namePrefix, includeInternal);
        }

        /** Names that start with "_" are internal. */
        @Override
        public synchronized List<UserAttributeParcel> getUserProperties(String appId, String origin, String namePrefix,
                boolean includeInternal) {
            List<UserAttributeParcel> found = new ArrayList<>();
            Map<String, UserAttributeParcel> ofApp = attributes.getOrDefault(appId, new HashMap<>());
            for (UserAttributeParcel attribute : ofApp.values()) {
                if ((includeInternal || !attribute.name.startsWith("_"))
                        && matches(attribute.origin, attribute.name, origin, namePrefix)) {
                    found.add(attribute);
                }
            }
            return found;
        }

        @Override
        public synchronized String getAppInstanceId(AppInfoParcel app) {
            return instanceIds.computeIfAbsent(app.appId, id -> UUID.randomUUID().toString());
        }

        /** An empty origin or prefix matches any. */
        private static boolean matches(String origin, String name, String wantedOrigin, String namePrefix) {
            return (TextUtils.isEmpty(wantedOrigin) || wantedOrigin.equals(origin))
                    && (TextUtils.isEmpty(namePrefix) || name.startsWith(namePrefix));
        }
    }
}
