/*
 * Renders one onboarding page, picking its picture and title from two parallel resource arrays by
 * the "index" argument. The binding lives only from onCreateView to onDestroyView, so views are
 * reached through a null-safe call.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ct3.R
import com.ct3.databinding.FragmentOnboardingPageBinding

class OnboardingPageFragment : Fragment() {
    /**
     * Parallel to imageResIds: the same position gives one page's title and picture, so both
     * arrays must keep equal length.
     */
    private val titleResIds =
        intArrayOf(R.string.first_title, R.string.second_title, R.string.third_title)
    private var binding: FragmentOnboardingPageBinding? = null
    private val imageResIds = intArrayOf(R.drawable.img_onb_one, R.drawable.img_onb_two, R.drawable.img_onb_three)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // requireArguments throws if no arguments were set, and a missing "index" key reads as
            // 0. Values outside 0..2 throw ArrayIndexOutOfBoundsException; index 1 shows
            // img_onb_two with second_title.
            ivOnboarding.setImageResource(imageResIds[requireArguments().getInt("index")])

            tvTitle.setText(titleResIds[requireArguments().getInt("index")])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding on to a destroyed view hierarchy.
        binding = null
    }
}
