/*
 * Answers a query for a service type from the services registered on the Dns object, and asks
 * about it with a single PTR question. Each answer is built fresh for each call.
 */
package resolver;

import java.io.IOException;
import java.util.Collection;

import b0.Text;

import s3.MdnsServiceData;

import t3.Device;
import t3.ApplicationComponent;
import t3.DnsRecord;
import t3.Dns;
import u3.RecordClass;
import u3.RecordType;

public final class ServiceResolver extends ServiceQuery {
    public final String name;

    public ServiceResolver(Dns dns, String name) {
        super(dns);
        this.name = name;
    }

    @Override // resolver.ServiceQuery
    public final String describe() {
        StringBuilder sb = new StringBuilder("ServiceResolver(");
        Dns dns = (Dns) this.dns;
        return Text.append(sb, dns != null ? dns.name : "", ")");
    }

    @Override // resolver.ServiceQuery
    public final Device addAnswers(Device device) throws IOException {
        DnsRecord answer;
        long currentTimeMillis = System.currentTimeMillis();
        // The "._sub." check is on the queried name, so every service is answered the same way.
        // For example, "_x._sub._ipp._tcp.local." puts each service under its subtype name. Each
        // answer points to the service's name, with class IN and the fixed value 3600.
        for (MdnsServiceData service : (Collection<MdnsServiceData>) ((Dns) this.dns).services.values()) {
            // Subtype queries are answered with the subtype name instead of the type name
            if (this.name.contains("._sub.")) {
                answer = new DnsRecord.Answer(service.getSubtypeName(), RecordClass.CLASS_IN, false, 3600, service.getName());
            } else {
                answer = new DnsRecord.Answer(service.getTypeName(), RecordClass.CLASS_IN, false, 3600, service.getName());
            }
            device = addRecord(device, answer, currentTimeMillis);
        }
        return device;
    }

    @Override // resolver.ServiceQuery
    public final Device addKnownAnswers(Device device) throws IOException {
        // Adds one PTR question in class IN for the queried name.
        return addQuestion(device, ApplicationComponent.newQuestion(this.name, RecordType.TYPE_PTR, RecordClass.CLASS_IN, false));
    }

    @Override // resolver.ServiceQuery
    public final String describeQuery() {
        // A fixed text, whatever name is queried.
        return "querying service";
    }
}
