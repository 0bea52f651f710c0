/*
 * Maps an integer id, fixed at construction, to one no-argument call and runs that call when
 * invoke() is called, returning its result as an Object. Ids 0 to 8 each select one case, and
 * every other id, negatives included, falls to the default call.
 */
package app.dispatch2;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import app.eb_2;
import app.l1_2;
import app.mc_2;
import app.w3_2;

import com.braze.BrazeUser;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.compose.error.UnknownKoinContext;

public final class BrazeCallDispatchA implements Function0 {

	public final int id;


	public BrazeCallDispatchA(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		// Every case runs inside this try, so any throwable leaves invoke() through sneakyThrow
		// with its original type, whether it is checked or not.
		try {
			switch (id) {
				case 0:
					return BrazeNotificationUtils.f0();

				case 1:
					return ReflectionUtils.a();

				case 2:
					return eb_2.i();

				case 3:
					return l1_2.k();

				case 4:
					return mc_2.g();

				case 5:
					return w3_2.a();

				case 6:
					// Case 6 never returns a value; the exception is caught just below and
					// rethrown unchanged.
					throw new UnknownKoinContext();

				case 7:
					int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;

					// Case 7 makes no delegated call and returns Unit.
					return Unit.INSTANCE;

				case 8:
					return BrazeUser.a();

				default:
					return GooglePlayLocationUtils.q();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	// Rethrows the throwable unchanged without declaring it as checked.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns normally; the RuntimeException return type only lets a caller write throw
		// sneakyThrow(...) so that the branch is known to end there.
		throw (T) thrown;
	}
}
