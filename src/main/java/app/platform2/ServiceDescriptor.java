/*
 * Data holder for a service's name, description, version, type, URL and attribute lists, and
 * device manufacturer, firmware, model and Context; it has no behaviour.
 */
package app.platform2;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceDescriptor {
    public String serviceName;
    public String description;
    public Short version;
    public ArrayList types;
    public ArrayList urls;
    public ArrayList attributes;
    public String manufacturer;
    public String firmware;
    public Context context;
    public String model;
}
