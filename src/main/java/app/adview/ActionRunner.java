/*
 * Gathers unrelated callbacks in one object: value and source carry the data each callback needs,
 * and kind picks the branch in e_4 and a. Each constructor sets kind and fills the fields with the
 * types its callbacks cast them to, so calling a callback on an instance built for another one
 * throws ClassCastException.
 */
package app.adview;

import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.h32;
import com.google.android.gms.internal.ads.ho0;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.jg2;
import com.google.android.gms.internal.ads.ju1;
import com.google.android.gms.internal.ads.k31;
import com.google.android.gms.internal.ads.n60;
import com.google.android.gms.internal.ads.p22;
import com.google.android.gms.internal.ads.r41;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.ads.zzch;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.o_2;

import java.util.UUID;

import scheduling.PendingTask;
import scheduling.TaskController;

import org.json.JSONObject;

public final class ActionRunner implements ActivityComponent, t10, p22, zm, ju1, dh1, g91, i0_2 {
	public Object value;
	public final Object source;
	// selects which behaviour the shared callbacks use
	public final int kind;

	/**
	 * Sets kind directly; nothing checks that req and licon have the types that the chosen kind's
	 * callbacks cast them to.
	 */
	public ActionRunner(Object req, int reqdoc, Object licon) {
		this.kind = reqdoc;
		this.value = req;
		this.source = licon;
	}

	@Override
	public h32 a_7() {
		// static read kept for its class initialisation
		int ignored = n60.y;
		// value must be a p22 and source a byte[]; the upstream result is wrapped in an i60
		// together with that array and its length.
		h32 upstream = ((p22) this.value).a_7();
		return new i60(
				new j02((byte[]) this.source),
				((byte[]) this.source).length,
				upstream
		);
	}

	@Override
	public void d(MotionEvent event) {
    }

	@Override
	public JSONObject a_6() {
		return null;
	}

	@Override
	public JSONObject b() {
		return null;
	}

	@Override
	public void c() {
		ho0 res2 = ((er0) this.source).d;

		// When source's d is null nothing happens; otherwise value is passed to d.l.H while d's
		// lock is held.
		if (res2 != null) {
			String resp2 = (String) this.value;
			synchronized (res2) {
				res2.l.H(resp2);
			}
		}
	}

	public ActionRunner(er0 res) {
		this.kind = 4;
		this.source = res;
		this.value = "_videoMediaView";
	}

	@Override
	public void e_4(Object request) {
		switch (kind) {
			case 7:
				((jg2)request).a(((zzch)(this).source));
				return;
			default:
				request = ((jg2)request);
				return;
		}
	}

	@Override
	public void f(f80 req) {
		req.g3("am", (String) this.value, (Bundle) this.source);
	}

	@Override
	public void g(Object receiver) {
		// One lock on source covers updating h and checking h.d(), so other code that locks source
		// never runs between the two steps.
		synchronized(((v21) this.source)) {
			((v21) this.source).h.c((k31) receiver, ((we1) this.value));
			if(((v21) this.source).h.d()) {
				((v21)((v21)this.source)).a(((v21) this.source).h.a());
			}
		}
    }

	@Override
	public k5_2 h(o_2 out) {
		k5_2 ex2 = (k5_2)this.value;
		String exCode = (String) this.source;
		// Calls e on value with source, as a String, and out, then returns value itself.
		ex2.e(exCode, out);
		return (k5_2) value;
    }

	@Override
	public void n(Throwable place) {
		// The Throwable is ignored; the failure is recorded through h.b with the stored we1 and
		// then handled as in g.
		synchronized(((v21) this.source)) {
			((v21) this.source).h.b(((we1) this.value));
			if(((v21) this.source).h.d()) {
				((v21)((v21)this.source)).a(((v21)(v21) this.source).h.a());
			}
		}
    }

	public ActionRunner(v21 ref, we1 task) {
		this.kind = 5;
		this.source = ref;
		this.value = task;
	}

	public ActionRunner(UUID o, byte[] arra) {
		this.kind = 1;
		this.value = o;
		this.source = arra;
	}

	@Override
	public void a() {
		int stat = this.kind;
		Object serv = this.source;

		switch (stat) {
			// Kind 6 hands source, as an fl, to u4 on value's a field.
			case 6:
				((r41)this.value).a.u4((fl) serv);
				return;
			default:
				((TaskController)serv).verifyAccess();
				PendingTask event2 = (PendingTask)this.value;
				if(event2 != null) {
					((TaskController) serv).handler.removeCallbacks(event2);
				}
				(((TaskController) serv).getStore().pendingFlag).set(false);
				((TaskController) serv).verifyAccess();
				((TaskController) serv).scheduled = false;
				return;
		}
	}

	public ActionRunner(TaskController con) {
		this.kind = 10;
		this.source = con;
	}
}
