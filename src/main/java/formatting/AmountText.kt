package formatting

import java.text.DecimalFormat

/** 1234.5 as "1,234.5", as the campaign reward is shown elsewhere (CampaignUpdatesFlow). */
fun Double.asText(): String = DecimalFormat("#,###.##").format(this)
