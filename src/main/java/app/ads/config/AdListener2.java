/*
 * A Kotlin Function1 whose behavior is fixed by the index given at construction. Index 0 handles a
 * changed config key, index 1 registers a JSON converter on a Ktor content negotiation config,
 * index 3 logs a feedback message, and any other index does nothing. Every branch returns Unit.
 */
package app.ads.config;

import app.core.HakiAdManager;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import kotlin.Unit;

import io.ktor.http.ContentType;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AdListener2
        implements Function1 {
    public final int index;

    public AdListener2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        switch (index){
            /**
             * Thay đổi unitId
             */
            case 0 : {
                // The argument must be a non-null String; checkNotNullParameter throws on null.
                String key = (String) p0;
                Intrinsics.checkNotNullParameter(key, "it");
                HakiConfig appConfig = HakiConfig.INSTANCE;
                KProperty property = HakiConfig.configProperties[0];
                String log = "Thay đổi unitId: " + key + ", tạo lại adFactory.. ";
                HakiConfig.logger$delegate.getValue(appConfig, property).i(log);
                // The prefix check is case-sensitive. For example, "haki_admob_banner_default"
                // rebuilds the factory, while "haki_mediation" only logs.
                if (StringsKt.startsWith(key, "haki_admob_", false) || StringsKt.startsWith(key, "haki_applovin_", false)) {
                    // The new factory is built from AdConfig.instance and replaces the one on the
                    // shared ad manager.
                    HakiAdManager.getAds().adFactory = HakiConfig.getHakiApp().createAdFactory(AdConfig.instance);
                }
                return result;
            }
            case 1 : {
                // registers the JSON converter for the JSON content type
                ContentNegotiationConfig builder = (ContentNegotiationConfig) p0;
                // The third argument is a configuration lambda that adds nothing further.
                builder.register(ContentType.Application.INSTANCE.getJson(), new KotlinxSerializationConverter(JsonSupportKt.getDefaultJson()), converter -> Unit.INSTANCE);
                return result;
            }
            case 3 :
                Timber.Forest.d("Feedback added successfully!");
                return result;
            // Index 2 and any unlisted index end here with no effect.
            default:
                return result;
        }
    }
}
