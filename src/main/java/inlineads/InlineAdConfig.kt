package inlineads

import ads.custom.AdStyle
import ads.custom.CustomAdConfig

/** An inline ad cell with this native layout and look (the home lists'). */
class InlineAdConfig(layout: Int, style: AdStyle?) : CustomAdConfig(layout, style)
