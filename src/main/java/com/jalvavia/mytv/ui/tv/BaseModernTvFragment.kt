/*
 * Shows a TV screen with a category list, a channel list and an info bar, and plays the chosen
 * channel in an ExoPlayer. The portal profile is read from preferences, the profile's categories
 * are collected as a flow, and on each emission the channels of the last saved category are
 * loaded. Remote keys zap through channelIndex, collect typed channel numbers, open menus or
 * navigate to destinations whose ids the subclass supplies. Several index fields track which
 * category and channel are focused, selected and played. playedChannel is lateinit and is checked
 * with isInitialized before most uses. onCreateViewExtra must run first, because it sets url,
 * stalkerPath, the adapters and the player.
 */
package com.jalvavia.mytv.ui.tv

import adapter.CategoryAdapter
import adapter.ChannelAdapter
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.infobar.InfoBarButtonListener
import channelext.onChannelAction
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.button.MaterialButton
import com.ktn.stb.scofapp.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.prefs
import com.jalvavia.extension.json
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.infobar.InfoBarButton
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.ui.tv.viewmodel.TvUseCase.MediaItemType
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import common.DialogClickListener
import db.FragmentCategoryMenuBinding
import db.FragmentChannelMenuBinding
import db.FragmentModernTvBinding
import dialogs.ChannelDialogListener
import input.KeyEventWrapper
import keyext.isNumberKey
import keyext.keyToNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import listext.scrollToItem
import menu.CategoryMenuListener
import menu.DialogCloseListener
import menu.MenuActionListener
import menu.MenuToggleListener
import menu.PlainClickListener
import menu.PositionMenuListener
import model.Category
import navext.navigateSafe
import navext.showPinDialog
import pin.PinTextWatcher
import shared.SharedActionListener
import timber.log.Timber
import viewext.gone
import viewext.visible

abstract class BaseModernTvFragment : BaseFragment<FragmentModernTvBinding>(R.layout.fragment_modern_tv), InfoBarButtonListener {

    /**
     * Set by the category list's focus callback; it makes MENU, F9 and F10 act on the category
     * list instead of falling through.
     */
    var categoryFocused = false
    /**
     * The profile's url, set once in onCreateViewExtra.
     */
    lateinit var url : String
    /**
     * Decoded from preferences as a JSON string and passed to getPlayLink for every played
     * channel.
     */
    lateinit var stalkerPath : String
    abstract fun getServerType(): ServerType
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Replaced with a new adapter by every setChannels call, so cachedEntries and every channel
     * index refer to the most recently loaded list.
     */
    protected lateinit var channelAdapter: ChannelAdapter
    /**
     * Set only by onClickChannel; until then every reader checks isInitialized or runs inside a
     * try.
     */
    lateinit var playedChannel : Channel
    private var channelFocused = false
    /**
     * Built once per view in onCreateViewExtra and released in onDestroyView.
     */
    private lateinit var smartExoPlayer: ExoPlayer

    /**
     * Scoped to this fragment, while channelViewModel is shared with the activity, so its
     * serverType and mediaItemType outlive this view.
     */
    private val categoryViewModel : CategoryVM by viewModels()
    protected val channelViewModel : ChannelVM by activityViewModels()
    /**
     * The zap position used by nextChannel, updateChannelInfo and F10. It is -1 until a channel is
     * clicked or zapped to. From -1, a step of +1 gives 0, and a step of -1 gives -2, which wraps
     * to the last channel.
     */
    private var channelIndex = -1
    /**
     * The category whose channels onClickCategory last loaded. Clicking that same category again
     * closes the list instead of reloading it.
     */
    private var selectedCategoryIndex = -1
    var focusedCategoryIndex = -1
    /**
     * Copied from selectedCategoryIndex when a channel plays, so back can return both lists to the
     * playing channel.
     */
    private var playedCategoryIndex = -1
    private var playedChannelIndex = -1
     var focusedChannelIndex = -1

    /**
     * Digits typed while both lists are hidden. A sixth digit starts a new number: after "12345",
     * a "6" leaves just "6".
     */
    protected var channelNumberInput = ""
    /**
     * Started with empty callbacks only so that the first digit press has a timer to cancel. With
     * the interval equal to the length, onTick fires at start and onFinish after 1.5 s.
     */
    private var channelNumberTimer : CountDownTimer = object : CountDownTimer(1500, 1500){
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

        }
    }.start()
    /**
     * Debounces the list scroll during zapping. Only the last press within 80 ms moves the list.
     */
    private var channelScrollTimer : CountDownTimer = object : CountDownTimer(80, 80){
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

        }
    }.start()

    init {
        // Only the scroll timer is cancelled here; the number timer runs out on its own with empty
        // callbacks.
        channelScrollTimer.cancel()
    }

    /**
     * Each id below is passed to navigateSafe by a function key or, on LIVING servers, by a colour
     * key.
     */
    abstract fun getLayoutActionId(): Int
    abstract fun getChannelActionId(): Int
    abstract fun getCategoryActionId(): Int
    abstract fun getChannelInfoActionId(): Int
    abstract fun getSettingsActionId(): Int
    abstract fun getExitActionId(): Int


    override fun onCreateViewExtra() {
        // Set before anything loads, so the shared view model knows the server type when channels
        // are fetched.
        channelViewModel.serverType = getServerType()
        val portal = json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!)
        url = portal.url.toString()
        // A value that is missing or not a JSON string makes the decode throw. The value is then
        // overwritten with an encoded empty string, so the decode below always succeeds.
        try {
            json.decodeFromString<String>(requireContext().prefs().getString("stalkerPath", "")!!)
        } catch (e: Exception){
            requireContext().prefs().edit().putString("stalkerPath", json.encodeToString("")).apply()
            e.printStackTrace()
        }
        stalkerPath = json.decodeFromString(requireContext().prefs().getString("stalkerPath", "")!!)
        Timber.d(stalkerPath)

        binding.infobar.setButtonListener(this)
        // A placeholder with an empty list, so the list has an adapter while categories load;
        // setCategories replaces it.
        categoryAdapter = CategoryAdapter(requireContext(), R.layout.item_category, R.drawable.category_selected, listOf())
        binding.tvCategoryList.apply {
            setAdapter(categoryAdapter)
            // The list calls back into the lambdas below for select, click, long click, focus
            // changes and saving a new order.
            setOnItemClick(
                onSelect = onSelectCategory,
                onClick = onClickCategoryWithPin,
                onLongClick = onLongClickCategory,
                onFocused = onFocusedCategory,
                savePositions = saveCategoryPositions,
                key = portal.id.toString()
            )
            // Built inside the apply block, but once per view.
            smartExoPlayer = ExoPlayer.Builder(requireContext()).build()
        }
        // Categories load in a coroutine, started once the empty adapter and the list's callbacks
        // are in place: the first emission can arrive before launch returns. They stop with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            firstSetup()
        }
    }

    /**
     * Runs for as long as the flow emits. Each emission rebuilds the category adapter and reloads
     * the channels for the saved position. A failure in one emission is logged, and the collection
     * keeps running.
     */
    private suspend fun firstSetup() {
        categoryViewModel.getCategories(
            json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!).id.toString(),
            CategoryType.TV,
            false
        ).collect { categoryList ->
            try {
                setCategories(categoryList)
                binding.tvCategoryList.refresh()
                // The category comes from the list's saved last position, not from
                // selectedCategoryIndex, which stays -1 here.
                val currentCategory = categoryAdapter.getItem(binding.tvCategoryList.getSavedLastPosition())
                val channelList = channelViewModel.getChannels(
                    json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!),
                    currentCategory
                )
                // Replaces channelAdapter, so any earlier channel indices now point into the new
                // list.
                setChannels(channelList)
                binding.channelList.refresh()
                showInfoBar()
                binding.channelList.scheduleLayoutAnimation()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setCategories(categoryList: List<Category>) {
        // A new adapter per emission. It is given to the list twice and to the data binding, and
        // all three must point at the same instance.
        categoryAdapter = CategoryAdapter(requireContext(), categoryList)
        binding.tvCategoryList.setAdapter(categoryAdapter)
        binding.tvCategoryList.setBaseAdapter(categoryAdapter)
        binding.categoryAdapter = categoryAdapter
        binding.tvCategoryList.scheduleLayoutAnimation()
    }

    /**
     * Makes the base fragment route back presses to onBackPressed below.
     */
    override val handlesBack = true

    /**
     * Each back press closes one layer, in this order: info bar, category list, channel list. When
     * all three are hidden, the exit dialog opens.
     */
    override fun onBackPressed(callback: OnBackPressedCallback) {
        super.onBackPressed(callback)
        when{
            binding.infobar.visibility == View.VISIBLE -> {
                binding.infobar.hide()
            }
            binding.tvCategoryList.visibility == View.VISIBLE -> {
                binding.tvCategoryList.hide()
            }
            binding.channelList.visibility == View.VISIBLE -> {
                // Before the channel list closes, both lists are put back on the played category
                // and channel. Before anything has played, both indices are -1.
                binding.tvCategoryList.selectPosition(playedCategoryIndex)
                binding.tvCategoryList.refresh()
                binding.channelList.selectPosition(playedChannelIndex)
                channelAdapter.setPlayed(playedChannelIndex)
                channelAdapter.notifyDataSetChanged()
                channelAdapter.notifyDataSetChanged()
                binding.channelList.hide()
            }
            else -> {
                ExitDialog().show(childFragmentManager, "exit")
            }
        }
    }

    override fun onKeyDown(event: KeyEventWrapper) {
        super.onKeyDown(event)
        Timber.i(event.toString())
        // A held key repeats with repeatCount above 0. Keys gated on isFirstPress therefore toggle
        // the lists once per press.
        val isFirstPress = (event.keyEvent?.repeatCount ?: 0) == 0

        when(event.keyCode){
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (isFirstPress) {
                    hideInfoBar()
                    binding.channelList.show()
                }
            }
            KeyEvent.KEYCODE_MENU -> {
                // MENU opens a menu for whichever list has focus, checking the channel list first.
                if (channelFocused) {
                    openChannelEventsMenu()
                } else if (categoryFocused) {
                    openCategoryEventsMenu()
                } else {
                    ExitDialog().show(childFragmentManager, "exit")
                }
            }
            // Page and channel keys zap whatever the list visibility is. The D-pad keys below zap
            // only while the subclass allows it and the channel list is hidden.
            KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_CHANNEL_UP -> {
                nextChannel(1, binding)
            }
            KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                nextChannel(-1, binding)
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (canNavigateChannels() && binding.channelList.visibility != View.VISIBLE) {
                    // Posted to the main dispatcher, so the focus request runs after the current
                    // key event is handled.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.infobar.binding.tvCategoryList.requestFocus()
                    }
                    if (binding.channelList.visibility != View.VISIBLE) {
                        nextChannel(1, binding)
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (canNavigateChannels() && binding.channelList.visibility != View.VISIBLE) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.infobar.binding.tvCategoryList.requestFocus()
                    }
                    if (binding.channelList.visibility != View.VISIBLE) {
                        nextChannel(-1, binding)
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // LEFT goes from the channel list to the category list. With the info bar gone and
                // the channel list not showing, it opens the channel list.
                if (isFirstPress && binding.channelList.visibility == View.VISIBLE) {
                    binding.tvCategoryList.show()
                } else if (isFirstPress && binding.infobar.visibility == View.GONE) {
                    binding.channelList.show()
                }
            }
            KeyEvent.KEYCODE_F1 -> {
                showInfoBar()
            }
            KeyEvent.KEYCODE_F2 -> {
                val bundle = Bundle()
                bundle.putParcelable("channel", playedChannel)
                navigateSafe(getChannelInfoActionId(), bundle)
            }
            KeyEvent.KEYCODE_F3 -> {
                navigateSafe(getLayoutActionId(), bundleOf("channel" to playedChannel))
            }
            KeyEvent.KEYCODE_F4 -> {
                Timber.i("Now in Tv Fragment, no navigate!")
            }
            KeyEvent.KEYCODE_F6 -> {
                navigateSafe(getCategoryActionId())
            }
            KeyEvent.KEYCODE_F7 -> {
                navigateSafe(getSettingsActionId())
            }
            KeyEvent.KEYCODE_F8 -> {
                // F8 always shows the category list and also shows the channel list if it is GONE.
                // If the channel list is INVISIBLE, nothing happens.
                if (isFirstPress && binding.channelList.visibility == View.VISIBLE) {
                    binding.tvCategoryList.show()
                } else if (isFirstPress && binding.channelList.visibility == View.GONE) {
                    binding.tvCategoryList.show()
                    binding.channelList.show()
                }
            }
            KeyEvent.KEYCODE_F9 -> {
                // Both checks run separately, so F9 can toggle sort mode on both lists in one
                // press.
                if (binding.channelList.visibility == View.VISIBLE && channelFocused) {
                    binding.channelList.toggleSortMode()
                }
                if (binding.tvCategoryList.visibility == View.VISIBLE && categoryFocused) {
                    binding.tvCategoryList.toggleSortMode()
                }
            }
            KeyEvent.KEYCODE_F10 -> {
                // F10 chooses its lock target in this order: the focused channel in the visible
                // list, then the focused category, then the current zap index (none before a zap).
                if (binding.channelList.visibility == View.VISIBLE && channelFocused) {
                    toggleChannelLock(focusedChannelIndex)
                } else if (binding.tvCategoryList.visibility == View.VISIBLE && categoryFocused) {
                    toggleCategoryLock(focusedCategoryIndex)
                } else if (channelIndex != -1) {
                    toggleChannelLock(channelIndex)
                }
            }
            KeyEvent.KEYCODE_INFO -> {
                showInfoBar()
            }
        }
        // Digit keys collect a channel number while both lists are hidden
        if (event.keyCode.isNumberKey()
            && binding.channelList.visibility == View.GONE
            && binding.tvCategoryList.visibility == View.GONE) {
            binding.channelText.visible()
            hideInfoBar()
            // keyToNumber's result is appended as text, so "1" then "2" gives "12".
            channelNumberInput += event.keyCode.keyToNumber()
            if (channelNumberInput.length > 5) {
                channelNumberInput = ""
                channelNumberInput += event.keyCode.keyToNumber()
            }
            channelNumberTimer.cancel()
            // Each digit restarts the 1.5 s timer, so the number is committed 1.5 s after the last
            // digit.
            channelNumberTimer = object : CountDownTimer(1500, 1500) {
                override fun onFinish() {
                    val count = channelAdapter.count
                    // Numbers are 1-based: "12" scrolls to index 11. The info bar appears only
                    // when the number is at most the adapter count.
                    binding.channelList.scrollToItem(channelAdapter, channelNumberInput.toInt() - 1)
                    if (channelNumberInput.toInt() <= count) {
                        showInfoBar()
                    }
                    channelNumberInput = ""
                    binding.channelText.text = channelNumberInput
                    binding.channelText.gone()
                }

                // Fires right after start as well, so the typed digits appear at once.
                override fun onTick(millisUntilFinished: Long) {
                    binding.channelText.text = channelNumberInput.trim()
                }
            }.start()
        }
        // The colour keys are handled only for LIVING servers; this runs after the main when, for
        // every key.
        if (getServerType() == ServerType.LIVING){
            when(event.keyCode){
                KeyEvent.KEYCODE_PROG_RED -> navigateSafe(getCategoryActionId())
                KeyEvent.KEYCODE_PROG_GREEN -> navigateSafe(getSettingsActionId())
                KeyEvent.KEYCODE_PROG_YELLOW -> navigateSafe(getExitActionId())
                KeyEvent.KEYCODE_PROG_BLUE -> {
                    SimpleExitDialog().show(childFragmentManager, "simpleExit2")
                }

            }
        }
    }

    private fun openChannelEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = FragmentChannelMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()
        // Uses the last focused channel index, which is -1 if no channel has been focused yet.
        val position = focusedChannelIndex
        val item = channelAdapter.getItem(position)
        menuBinding.position = position
        menuBinding.channel = item
        if (item.locked == true) {
            menuBinding.lock.setIconResource(R.drawable.ic_unlock)
            menuBinding.lock.text = getString(R.string.unlock)
        }
        // Checked after locked, so a hidden channel's button shows the show label even when it is
        // also locked.
        if (item.hidden == true) {
            menuBinding.lock.setIconResource(R.drawable.ic_visible)
            menuBinding.lock.text = getString(R.string.show)
        }
        // Each menu listener gets this callback so the dialog closes after its action.
        val clickWithDismiss: (Unit) -> Unit = { _ -> dialog.dismiss() }
        menuBinding.favorite.setOnClickListener(MenuActionListener(clickWithDismiss, 0, this))
        menuBinding.lock.setOnClickListener(MenuToggleListener(clickWithDismiss, this, 0))
        menuBinding.move.setOnClickListener(SharedActionListener(clickWithDismiss, 2, this))
        menuBinding.info.setOnClickListener(ChannelDialogListener(item, this, dialog, 1))
        menuBinding.cancel.setOnClickListener(DialogClickListener(11, dialog))
    }

    private fun openCategoryEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = FragmentCategoryMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()
        // Uses the last focused category index from onSelectCategory.
        val position = focusedCategoryIndex
        val item = categoryAdapter.getItem(position)
        if (item.locked == true) {
            menuBinding.lock.setIconResource(R.drawable.ic_unlock)
            menuBinding.lock.text = getString(R.string.unlock)
        }
        // As in the channel menu, hidden takes precedence over locked for the button label.
        if (item.hidden == true) {
            menuBinding.lock.setIconResource(R.drawable.ic_visible)
            menuBinding.lock.text = getString(R.string.show)
        }
        val clickWithDismiss: (Unit) -> Unit = { _ -> dialog.dismiss() }
        menuBinding.move.setOnClickListener(MenuToggleListener(clickWithDismiss, this, 1))
        menuBinding.lock.setOnClickListener(PositionMenuListener(clickWithDismiss, this, position, 0))
        menuBinding.hide.setOnClickListener(CategoryMenuListener(clickWithDismiss, this, position))
        menuBinding.rename.setOnClickListener(MenuActionListener(clickWithDismiss, 1, this))
        menuBinding.info.setOnClickListener(PlainClickListener())
        menuBinding.cancel.setOnClickListener(DialogCloseListener(dialog, 0))
    }

    abstract fun canNavigateChannels(): Boolean

    fun hideInfoBar(){
        binding.infobar.hide()
    }

    fun toggleCategoryLock(position: Int){
        // A null locked value counts as unlocked, so toggling sets it to true.
        val currentCategory = categoryAdapter.getItem(position)
        categoryAdapter.cachedEntries[position].locked = currentCategory.locked != true
        categoryViewModel.update(currentCategory)
        categoryAdapter.notifyDataSetChanged()
    }

    fun toggleChannelLock(position: Int){
        val currentChannel = channelAdapter.getItem(position)
        // false or null becomes true, and true becomes false.
        val lock = currentChannel.locked != true
        channelViewModel.lockChannel(lock, currentChannel)
        // The adapter's cached entry is updated directly, so the list redraws without reloading.
        channelAdapter.cachedEntries[position].locked = lock
        channelAdapter.notifyDataSetChanged()
        val actionType = if (lock) ChannelActionType.LOCK_CHANNEL else ChannelActionType.UNLOCK_CHANNEL
        onChannelAction(actionType, currentChannel)
        // The info bar buttons follow playedChannel, not the channel that was toggled, once one has played.
        if (::playedChannel.isInitialized) updateLockButtons(binding)
    }

    /** The info bar's buttons: the category-list button shows the lists, the others act on the played channel. */
    override fun onButtonClick(button: InfoBarButton) {
        if (button == InfoBarButton.CHANNELS) {
            hideInfoBar()
            binding.tvCategoryList.show()
            binding.channelList.show()
        } else if (button == InfoBarButton.FAVORITE && ::playedChannel.isInitialized) {
            channelViewModel.toggleFavChannel(json.decodeFromString(requireContext().prefs().getString("portalUrl", "")!!), playedChannel) { showFavLabel(it) }
        } else if (::playedChannel.isInitialized) {
            // Any button other than CHANNELS and FAVORITE sets the lock: LOCK locks and every
            // other button unlocks. With no played channel, these buttons do nothing.
            val lock = button == InfoBarButton.LOCK
            channelViewModel.lockChannel(lock, playedChannel)
            // This changes playedChannel itself; the list is then redrawn and the info bar buttons
            // follow the new value.
            playedChannel.locked = lock
            channelAdapter.notifyDataSetChanged()
            updateLockButtons(binding)
        }
    }

    /**
     * Moves the zap position and updates the info bar but does not play anything; the list
     * selection follows 80 ms later. The index wraps: with 10 channels, 9 + 1 gives 0 and 0 - 1
     * gives 9.
     */
    protected fun nextChannel(step: Int, fragmentBinding: FragmentModernTvBinding) {
        channelIndex += step
        // With an empty adapter the index becomes 0, and the getItem in updateChannelInfo then
        // throws and is logged.
        if (channelIndex >= channelAdapter.count) {
            channelIndex = 0
        } else if (channelIndex < 0) {
            channelIndex = channelAdapter.count - 1
        }
        updateChannelInfo(fragmentBinding)
        showInfoBar()
        channelScrollTimer.cancel()
        channelScrollTimer = object : CountDownTimer(80, 80){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Reads channelIndex when the timer fires, so it lands on the latest position
                // after a burst of presses.
                fragmentBinding.channelList.setSelection(channelIndex)
                fragmentBinding.channelList.scrollToItem(channelAdapter, channelIndex)
            }

        }.start()

    }


    /**
     * Reads playedChannel, so it throws if no channel has played. Only one of lock and unlock is
     * shown. The other is made INVISIBLE rather than GONE, so the bar keeps its layout.
     */
    protected fun updateLockButtons(fragmentBinding: FragmentModernTvBinding){
        val shownButton = if (playedChannel.locked == true){
            fragmentBinding.infobar.findViewById<MaterialButton>(R.id.lock).apply {
                visibility = View.INVISIBLE
            }
            fragmentBinding.infobar.findViewById<MaterialButton>(R.id.unlock)
        } else {
            fragmentBinding.infobar.findViewById<MaterialButton>(R.id.unlock).apply {
                this.visibility = View.INVISIBLE
            }
            fragmentBinding.infobar.findViewById<MaterialButton>(R.id.lock)
        }
        shownButton.visible()
    }

    protected fun setChannels(channelList : List<Channel>) {
        channelAdapter = ChannelAdapter(
            requireContext(),
            channelList
        )
        binding.channelList.apply {
            // The same adapter goes to both setters, as in setCategories.
            setAdapter(channelAdapter)
            setBaseAdapter(channelAdapter)
            scheduleLayoutAnimation()
        }
    }

    protected fun showInfoBar(){
        // Each call resets the bar's timeout and sets the favourite label to "Add Fav", which the
        // launch below may correct.
        binding.infobar.setTimeout(5000)
        binding.infobar.show("Add Fav")
        // The favourite label follows the played channel's membership of the favourites ("-3").
        if (::playedChannel.isInitialized) lifecycleScope.launch {
            showFavLabel(channelViewModel.isFavChannel(json.decodeFromString(requireContext().prefs().getString("portalUrl", "")!!), playedChannel))
        }
        // Focus moves to the info bar's list after the bar is shown, on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.infobar.binding.tvCategoryList.requestFocus()
        }
    }

    protected open val onClickCategory : (index: Int) -> Unit = { index ->
        Timber.d("FUCK category click")
            val currentCategory = categoryAdapter.getItem(index)
            selectedCategoryIndex = index
            if (playedChannelIndex != -1){
                binding.channelList.selectPosition(0)
            }
            lifecycleScope.launch{
                // Loaded asynchronously; setChannels then replaces channelAdapter and the indices
                // no longer refer to the old list.
                val channelList = channelViewModel.getChannels(
                    json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!),
                    currentCategory
                )
                setChannels(channelList)
            }
    }

    /**
     * Uses `!!` on both flags, so a category with a null censored or locked value throws here.
     * Censored or locked categories go through the PIN dialog, whose watcher calls onClickCategory
     * with the same index.
     */
    protected open val onClickCategoryWithPin: (index: Int) -> Unit = { index ->
        val currentCategory = categoryAdapter.getItem(index)

        if (index == selectedCategoryIndex) binding.tvCategoryList.hide()
        else if (!currentCategory.censored!! && !currentCategory.locked!!) onClickCategory(index)
        else {
            val dialog = requireContext().showPinDialog()
            dialog.binding.pinView.addTextChangedListener(PinTextWatcher(dialog, onClickCategory, index))
        }
    }

    protected open val onLongClickCategory : (index: Int) -> Unit = {

    }

    /**
     * Sends the adapter's current order for this profile. collect() with no arguments is what
     * makes the returned flow run.
     */
    protected open val saveCategoryPositions : () -> Unit = {
        lifecycleScope.launch {
            val categoryList = categoryAdapter.cachedEntries
            categoryViewModel.updateCategorySort(
                json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!).id.toString(),
                categoryList
            ).collect()
        }
    }

    private val onFocusedCategory : (Boolean) -> Unit = {
        categoryFocused = it
    }

    protected open val onSelectCategory : (Int) -> Unit = {
        focusedCategoryIndex = it
    }

    /**
     * Records the played category and channel and moves the zap position to the clicked row. The
     * stream then starts asynchronously.
     */
    protected open val onClickChannel : (index: Int) -> Unit = {
        playedCategoryIndex = selectedCategoryIndex
        playedChannelIndex = it
        val currentChannel = channelAdapter.getItem(it)
        playedChannel = currentChannel
        channelIndex = it
        updateChannelInfo(binding)
        Timber.d("FUCK -> $currentChannel")
        lifecycleScope.launch {
            // The history entry below is inserted without waiting for this coroutine. The channel's
            // cmd (kept in link) is what getPlayLink logs and has the portal turn into a link.
            val data = channelViewModel.getPlayLink(currentChannel.link, currentChannel.link!!, stalkerPath, currentChannel)
            // The played mark moves only after the play link has been obtained.
            channelAdapter.setPlayed(it)
            val streamInfo = channelViewModel.buildMediaItem(data, channelViewModel.mediaItemType)
            when (streamInfo.type) {
                // Both stream types are set the same way. The type only chooses which media item
                // the view model built.
                MediaItemType.HLS -> smartExoPlayer.setMediaItem(streamInfo.mediaItem)
                MediaItemType.PROGRESSIVE -> smartExoPlayer.setMediaItem(streamInfo.mediaItem)
            }
            // prepare must come before play for the new media item to load.
            smartExoPlayer.prepare()
            smartExoPlayer.play()
        }
        channelViewModel.insertHistoryChannel(currentChannel)
    }

    open val onLongClickChannel : (index: Int) -> Unit = {
        getServerType()
    }

    /**
     * Called with the result of isFavChannel and from toggleFavChannel's callback.
     */
    private fun showFavLabel(fav: Boolean) {
        binding.infobar.binding.favorite.text = if (fav) "Delete Fav" else "Add Fav"
    }

    /**
     * A click on the played channel, with the list visible, closes the lists; any other click plays
     * the channel (a locked one after its PIN).
     */
    protected val onClickChannelWithPin : (index: Int) -> Unit = {
        val currentChannel = channelAdapter.getItem(it)

        if (binding.channelList.visibility == View.VISIBLE && ::playedChannel.isInitialized && currentChannel == playedChannel){
            binding.tvCategoryList.hide()
            binding.channelList.hide()
            showInfoBar()
        } else {
            // Only locked is checked for channels, not censored, and `!!` means a null locked
            // value throws.
            if (currentChannel.locked!!){
                val dialog = requireContext().showPinDialog()
                dialog.binding.pinView.addTextChangedListener(PinTextWatcher(dialog, onClickChannel, it))
            } else {
                onClickChannel(it)
            }
        }
    }

    /**
     * Also binds the focused channel to the fragment layout, separately from the info bar's
     * channel.
     */
    protected open val onSelectChannel : (index: Int) -> Unit = {
        focusedChannelIndex = it
        binding.channel = channelAdapter.getItem(it)
    }

    protected open  val onFocusedChannel : (Boolean) -> Unit = {
        channelFocused = it
    }

    /**
     * Takes the category id from the first entry for the whole list, so an empty list throws on
     * [0].
     */
    protected open val saveChannelPositions : () -> Unit = {
        val channelList = channelAdapter.cachedEntries
        val firstChannel = channelList[0]
        channelViewModel.updateChannelSort(json.decodeFromString<Profile>(requireContext().prefs().getString("portalUrl", "")!!), Category(id = firstChannel.categoryId, type = CategoryType.TV), channelList)
    }

    private fun updateChannelInfo(fragmentBinding: FragmentModernTvBinding) {
        try {
            // An index of -1 or one out of range throws here and is logged. Before any play,
            // updateLockButtons throws after the channel and position are set, and that is also
            // only logged.
            fragmentBinding.infobar.binding.channel = channelAdapter.getItem(channelIndex)
            // Shown 1-based: index 4 appears as 5.
            fragmentBinding.infobar.binding.position = channelIndex + 1
            updateLockButtons(fragmentBinding)
        } catch (error: Exception){
            Timber.e(error)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after the base class tears down the view. The next view builds a new player in
        // onCreateViewExtra.
        smartExoPlayer.release()
    }
}
