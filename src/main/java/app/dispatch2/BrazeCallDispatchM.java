/*
 * Holds a fixed id and, on invoke(), runs the one no-argument call that id selects and returns its
 * result. Ids 0 to 11 each have their own case, and every other id uses the default builder call.
 */
package app.dispatch2;

import app.j1_2;
import app.ne_2;
import app.t1_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.feed.BrazeImageSwitcher;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchM implements Function0 {

	public final int id;


	public BrazeCallDispatchM(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.t();

			case 1:
				return BrazeImageUtils.e();

			case 2:
				return j1_2.b();

			case 3:
				return ne_2.i();

			case 4:
				return t1_2.a();

			case 5:
				return BrazeImageSwitcher.a();

			case 6:
				return BrazeInAppMessageManager.i();

			case 7:
				// Case 7 returns the serializer for OrderHistoryImageType.
				return OrderHistoryResponseModel.OrderHistoryImageType.createSerializer();

			case 8:
				return InAppMessageViewUtils.b();

			case 9:
				return InAppMessageHtmlBaseView.a();

			case 10:
				// Case 10 delegates nothing and returns Unit.
				return Unit.INSTANCE;

			case 11:
				return Braze.Companion.k();

			default:
				// Reached for id 12 and above, and for any negative id.
				return BrazeConfig.Builder.a();
		}
	}
}
