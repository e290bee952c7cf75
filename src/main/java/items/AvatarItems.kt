package items

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.AvatarModel
import com.ct3.databinding.ViewAvatarBinding

/** Shows the Lottie animation at [url] in the image view, looping; a blank url shows the plain avatar icon. */
fun ImageView.showAnimation(url: String) {
    setImageResource(R.drawable.ic_avatar)
    tag = url
    if (url.isBlank()) return
    val view = this
    LottieCompositionFactory.fromUrl(context, url, url).addListener { composition ->
        if (view.tag != url) return@addListener
        view.setImageDrawable(LottieDrawable().apply {
            this.composition = composition
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        })
    }
}

/** An avatar cell (view_avatar): the avatar's animation; a tap hands the avatar to [onClick]. */
class AvatarItem(val avatar: AvatarModel, val onClick: (AvatarModel) -> Any?) :
    BaseEpoxyBindingModel<ViewAvatarBinding>("avatar_${avatar.id}", R.layout.view_avatar) {
    override fun createBinding(view: View) = ViewAvatarBinding.bind(view)

    override fun bindModelToView(binding: ViewAvatarBinding) {
        binding.ivAvatar.showAnimation(avatar.url)
        binding.root.setOnClickListener { onClick(avatar) }
    }
}

/** A photo tile (view_avatar with the photo icon) that runs [onClick]: pick a photo from the gallery. */
open class PhotoTileItem(id: String, val onClick: () -> Any?) :
    BaseEpoxyBindingModel<ViewAvatarBinding>(id, R.layout.view_avatar) {
    override fun createBinding(view: View) = ViewAvatarBinding.bind(view)

    override fun bindModelToView(binding: ViewAvatarBinding) {
        binding.ivAvatar.tag = null
        binding.ivAvatar.setImageResource(R.drawable.ic_photo)
        binding.root.setOnClickListener { onClick() }
    }
}

/** The all-avatars screen's first cell: a photo of one's own as the avatar. */
class HeaderItem(onClick: () -> Any?) : PhotoTileItem("avatar_header", onClick)

/** Customize: crop a photo into an avatar. */
class AvatarCropItem(onClick: () -> Any?) : PhotoTileItem("avatar_crop", onClick)
