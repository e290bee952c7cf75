package app.ui;

import com.ct3.utils.LanguageUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The codes are not unique: es appears three times, and pt and ar appear twice each. A lookup by
 * code alone cannot tell those entries apart. The India entries for hi, mr, te and ta all share
 * the same value 2131231134 in the third argument. Because the first field repeats as well,
 * country name is not a unique key either. Several entries (the three es rows, for example) differ
 * only in country name, native name and the third argument. An entry added here should be checked
 * against existing codes before any code-based matching depends on it.
 */
public abstract class LanguageList {
    /**
     * List of supported languages with their country names, native names, icons, and language codes.
     */
    public static final List LANGUAGES = CollectionsKt.listOf(new LanguageUtils.Language[]{new LanguageUtils.Language(
            "Spain",
            "Español",
             2131231149,
            "es"
    ),
            new LanguageUtils.Language("United Kingdom", "English", 2131231155, "en"),
            new LanguageUtils.Language("Egypt", "اللغة المصرية", 2131231130, "ar"),
            new LanguageUtils.Language("Mexico", "Español de México", 2131231141, "es"),
            new LanguageUtils.Language("France", "Français", 2131231132, "fr"),
            new LanguageUtils.Language("Portugal", "Português", 2131231147, "pt"),
            new LanguageUtils.Language("Indonesia", "Bahasa Indonesia", 2131231135, "id"),
            new LanguageUtils.Language("Russia", "Русский", 2131231148, "ru"),
            new LanguageUtils.Language("Turkey", "Türkçe", 2131231152, "tr"),
            new LanguageUtils.Language("Thailand", "ภาษาไทย", 2131231151, "th"),
            new LanguageUtils.Language("India", "हिन्दी", 2131231134, "hi"),
            new LanguageUtils.Language("Vietnam", "Tiếng Việt", 2131231156, "vi"),
            new LanguageUtils.Language("Philippines", "Filipino", 2131231145, "fil"),
            new LanguageUtils.Language("Italia", "Italiano", 2131231136, "it"),
            new LanguageUtils.Language("Malaysia", "Bahasa Malaysia", 2131231140, "ms"),
            new LanguageUtils.Language("Brazil", "Português do Brasil", 2131231125, "pt"),
            new LanguageUtils.Language("Argentina", "Español de Argentina", 2131231123, "es"),
            new LanguageUtils.Language("United Arab Emirates", "العربية", 2131231154, "ar"),
            new LanguageUtils.Language("Japan", "日本語", 2131231137, "ja"),
            new LanguageUtils.Language("Korea", "한국어", 2131231139, "ko"),
            new LanguageUtils.Language("Germany", "Deutsch", 2131231133, "de"),
            new LanguageUtils.Language("Ukraine", "Українська", 2131231153, "uk"),
            new LanguageUtils.Language("Myanmar", "မြန်မာ", 2131231142, "my"),
            new LanguageUtils.Language("China", "中文", 2131231126, "zh"),
            new LanguageUtils.Language("Bangladesh", "বাংলা", 2131231124, "bn"),
            new LanguageUtils.Language("Poland", "Polski", 2131231146, "pl"),
            new LanguageUtils.Language("Pakistan", "اردو", 2131231144, "ur"),
            new LanguageUtils.Language("Finland", "Suomi", 2131231131, "fi"),
            new LanguageUtils.Language("Netherlands", "Nederlands", 2131231143, "nl"),
            new LanguageUtils.Language("Sweden", "Svenska", 2131231150, "sv"),
            new LanguageUtils.Language("Denmark", "Dansk", 2131231129, "da"),
            new LanguageUtils.Language("India", "मराठी", 2131231134, "mr"),
            new LanguageUtils.Language("India", "తెలుగు", 2131231134, "te"),
            new LanguageUtils.Language("India", "தமிழ்", 2131231134, "ta"),
            new LanguageUtils.Language("Czech Republic", "Čeština", 2131231128, "cs"),
            new LanguageUtils.Language("Croatia", "Hrvatski", 2131231127, "hr"),
            new LanguageUtils.Language("Kenya", "Kiswahili", 2131231138, "sw")});
}
