/*
 * Holds one service parsed from XML, copying the builder's fields into final fields under
 * different names: urls become access levels, types security levels, attributes flags, model the
 * start action, firmware the start service, and description the package name. The three lists are
 * assigned, not copied, so they are the builder's own list objects. getChannel builds a new
 * ServiceDescription on each call, and getName reads the sid from it. refresh launches the owning
 * package using the start action, then the start service, then its default launch intent.
 */
package app.cymeren.config;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.p1_2;

import app.core.DeviceUtils;
import app.core.Log2;

import device.DescriptionConstants;
import device.DescriptionFlag;
import device.ServiceConstants;
import device.ServiceDescription;

import platform.ServiceDescriptorBuilder;

import device.services.ChannelRegistrable;

import java.util.ArrayList;

/**
 * Holds one service read from a calbedor XML and exposes it through ChannelRegistrable.
 */
public final class ServiceDescriptor implements ChannelRegistrable {
    public final String serviceId;
    public final ArrayList<DescriptionFlag> accessLevels;
    public final ArrayList<DescriptionConstants> securityLevels;
    public final ArrayList<ServiceConstants> flags;
    public final Short version;
    public final String packageName;
    public final String startAction;
    public final String startService;
    public final String serviceDescription;

    public final Context context;

    public ServiceDescriptor(ServiceDescriptorBuilder xmlServiceDescriptor) {
        this.serviceId = xmlServiceDescriptor.serviceName;
        this.accessLevels = xmlServiceDescriptor.urls;
        this.securityLevels = xmlServiceDescriptor.types;
        this.flags = xmlServiceDescriptor.attributes;
        this.version = xmlServiceDescriptor.version;
        // The appData text handed out by getChannel comes from the builder's manufacturer field.
        this.serviceDescription = DeviceUtils.normalize(xmlServiceDescriptor.manufacturer,
                "ServiceDescription");
        this.startAction = xmlServiceDescriptor.model;
        this.startService = xmlServiceDescriptor.firmware;
        this.context = xmlServiceDescriptor.context;
        this.packageName = xmlServiceDescriptor.description;
    }

    @Override
    public final String getName() {
        // A whole channel is built just to read its sid, which is always serviceId.
        return getChannel().sid;
    }

    @Override
    public final String getType() {
        return this.packageName;
    }

    @Override
    public final ServiceDescription getChannel() {
        ServiceDescription channel = new ServiceDescription();
        channel.sid = this.serviceId;
        // issetFlags 0 to 3 mark access level, security, flags and version; each is set only when
        // its source is non-empty or non-null, and otherwise stays false.
        if (this.accessLevels.size() != 0) {
            channel.accessLevel = p1_2.q(this.accessLevels.toArray(new DescriptionFlag[this.accessLevels.size()]));
            channel.issetFlags[0] = true;
        }

        if (this.securityLevels.size() != 0) {
            channel.security = p1_2.q(this.securityLevels.toArray(new DescriptionConstants[this.securityLevels.size()]));
            channel.issetFlags[1] = true;
        }

        if (this.flags.size() != 0) {
            channel.flags = p1_2.q(this.flags.toArray(new ServiceConstants[this.flags.size()]));
            channel.issetFlags[2] = true;
        }

        if (this.version != null) {
            channel.version = this.version.shortValue();
            channel.issetFlags[3] = true;
        }

        // appData is always assigned, with no isset flag of its own.
        channel.appData = this.serviceDescription;
        return channel;
    }

    @Override
    public final void refresh() {
        String launchAction = this.startService;
        // When both are set, startAction takes precedence and startService is ignored.
        if (this.startAction != null || launchAction != null) {
            if (this.startAction != null) {
                Log2.debug("ServiceDescription",
                       "Launching " + this.packageName + " with custom action launch " + this.startAction, null);
                Intent intent = new Intent();
                intent.addFlags(268435456);
                // An explicit component: startAction is used as the class name of an activity
                // inside packageName.
                intent.setClassName(this.packageName, this.startAction);
                this.context.startActivity(intent);
            } else {
                Log2.debug("ServiceDescription",
                       "Launching " + this.packageName + " with custom service launch " + launchAction,
                       null);
                Intent intent = new Intent();
                intent.addFlags(268435456);
                intent.setClassName(this.packageName, launchAction);
                // Here startService names a service class in the package, so startService is
                // called rather than startActivity.
                this.context.startService(intent);
            }
        } else {
            Log2.debug("ServiceDescription",
                   "Launching " + this.packageName + " with default launch intent", null);
            // Returns null when the package has no launchable activity, which is logged instead of
            // launched.
            Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(this.packageName);
            if (intent != null) {
                this.context.startActivity(intent);
            } else {
                Log2.debug("ServiceDescription",
                       "No launch intent for " + this.packageName, null);
            }
        }

    }
}
