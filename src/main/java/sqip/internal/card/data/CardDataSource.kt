package sqip.internal.card.data

import android.content.res.Resources
import okhttp3.ResponseBody
import retrofit2.Converter
import sqip.internal.ConnectivityMonitor
import sqip.internal.DeviceInfoProvider
import sqip.internal.api.CardResponse
import sqip.internal.card.CardRepository

/** What card calls are made with: the reply converter, the service, connectivity, resources, device. */
internal class CardDataSource(
  val responseConverter: Converter<ResponseBody, CardResponse>,
  val cardRepository: CardRepository,
  val connectivityMonitor: ConnectivityMonitor,
  val resources: Resources,
  val deviceInfoProvider: DeviceInfoProvider
)
