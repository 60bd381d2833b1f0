/*
 * Supplies the Stalker answers to the shared modern TV screen: the server type and the navigation
 * action id for each menu. It also attaches the channel list's callbacks and builds its view
 * models through TvViewModelFactory.
 */
package com.jalvavia.mytv.ui.tv

import androidx.lifecycle.ViewModelProvider
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.tv.viewmodel.TvViewModelFactory
import com.ktn.stb.scofapp.R

/** The live TV screen of a Stalker portal. */
class ModernTvFragment : BaseModernTvFragment() {
    override fun getServerType() = ServerType.STALKER

    override fun canNavigateChannels() = true

    override fun getLayoutActionId() = R.id.action_tv_to_layout
    override fun getChannelActionId() = R.id.action_tv_to_channel
    override fun getCategoryActionId() = R.id.action_tv_to_addCategory
    override fun getChannelInfoActionId() = R.id.action_tv_to_channelInfo
    override fun getSettingsActionId() = R.id.action_tv_to_settings
    override fun getExitActionId() = R.id.action_tv_to_exit

    override fun onCreateViewExtra() {
        super.onCreateViewExtra()
        // super runs first, so whatever the base class sets up exists before the channel list's
        // handlers are attached.
        binding.channelList.setOnItemClick(
            onSelect = onSelectChannel,
            onClick = onClickChannelWithPin,
            onLongClick = onLongClickChannel,
            onFocused = onFocusedChannel,
            savePositions = saveChannelPositions,
            key = "channels"
        )
    }

    /**
     * Wraps the fragment's own factory so ChannelVM and CategoryVM get their repositories, while
     * any other view model still comes from the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TvViewModelFactory(super.defaultViewModelProviderFactory)
}
