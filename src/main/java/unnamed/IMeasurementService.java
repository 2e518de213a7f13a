/*
 * Declares the binder calls that send events, user attributes, app launches, screens, conditional
 * user properties and the enabled setting to the measurement service, and that read user
 * properties, conditional properties and the app instance id back. Any call may throw
 * RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/** The calls of the measurement service, another program that the manager binds to. */
public interface IMeasurementService extends IInterface {
    String DESCRIPTOR = "unnamed.IMeasurementService";

    void logEvent(EventParcel event, AppInfoParcel app) throws RemoteException;

    /**
     * This overload names the app by strings, where the one above uses an AppInfoParcel.
     */
    void logEvent(EventParcel event, String eventName, String appId) throws RemoteException;

    void setUserAttribute(UserAttributeParcel attribute, AppInfoParcel app) throws RemoteException;

    void sendAppLaunch(AppInfoParcel app) throws RemoteException;

    void setMeasurementEnabled(AppInfoParcel app) throws RemoteException;

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName)
            throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property, AppInfoParcel app) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix, AppInfoParcel app)
            throws RemoteException;

    /**
     * Identifies the app by its id string rather than by an AppInfoParcel.
     */
    List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin, String namePrefix)
            throws RemoteException;

    List<UserAttributeParcel> getUserProperties(AppInfoParcel app, boolean includeInternal) throws RemoteException;

    List<UserAttributeParcel> getUserProperties(String origin, String namePrefix, boolean includeInternal,
            AppInfoParcel app) throws RemoteException;

    /**
     * The string-keyed form, which names the app by appId instead of a parcel.
     */
    List<UserAttributeParcel> getUserProperties(String appId, String origin, String namePrefix,
            boolean includeInternal) throws RemoteException;

    String getAppInstanceId(AppInfoParcel app) throws RemoteException;
}
