package app.ads.config;

import app.core.AdManager;

import app.json.stream.JsonDefaults;

import converter.JsonSerializer;

import kotlin.Unit;

import http.ContentType;

import http.ContentTypes;

import http.TypeMatcher;

import kotlin.jvm.internal.Intrinsics;

import json.Json;

import lambdas.ContentTypeConverter;

import kotlin.jvm.functions.Function1;

import negotiation.ConverterEntry;

import negotiation.JsonTypeMatcher;

import negotiation.PluginBuilder;

import kotlin.reflect.KProperty;

import serialization.JsonHolder;

import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * One Function1 whose behaviour is chosen by index. Each index is a separate callback, and every
 * branch returns Unit.INSTANCE.
 */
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
                // p0 must be a non-null String key. The cast and checkNotNullParameter throw
                // otherwise.
                String key = (String) p0;
                Intrinsics.checkNotNullParameter(key, "it");
                AppConfig appConfig = AppConfig.INSTANCE;
                KProperty property = AppConfig.properties[0];
                String log = "Thay đổi unitId: " + key + ", tạo lại adFactory.. ";
                AppConfig.logDelegate.getValue(appConfig, property).i(log);
                // Only keys with the haki_admob_ or haki_applovin_ prefix rebuild the factory. For
                // example, haki_mediation only logs.
                if (StringsKt.startsWith(key, "haki_admob_", false) || StringsKt.startsWith(key, "haki_applovin_", false)) {
                    // The new factory is built from AdConfig.instance, which already exists,
                    // because AdConfig registers this listener during its own initialization.
                    AdManager.getAds().adFactory = AppConfig.getApp().createAdFactory(AdConfig.instance);
                }
                return result;
            }
            case 1 : {
                // registers the JSON converter for the JSON content type
                PluginBuilder builder = (PluginBuilder) p0;
                Json json = JsonHolder.JSON;
                int defaultValue = JsonDefaults.value;
                ContentType contentType = ContentTypes.JSON;
                JsonSerializer converter = new JsonSerializer(json);
                TypeMatcher matcher = contentType.equals(contentType) ? JsonTypeMatcher.INSTANCE : new ContentTypeConverter(contentType, 22);
                ConverterEntry entry = new ConverterEntry(converter, contentType, matcher);
                builder.registrations.add(entry);
                return result;
            }
            // Index 3 only logs. Index 2 and any unknown index do nothing.
            case 3 :
                Timber.Forest.d("Feedback added successfully!");
                return result;
            default:
                return result;
        }
    }
}
