package com.fennora.loyaltyapp.ui.historyredeem

import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.rewardmodule.rewardlists.RewardAdapter

/**
 * The redeemed rewards, shown like any reward list.
 */
class HistoryRedeemAdapter(list: List<RewardModel.Data>) : RewardAdapter(list.toMutableList())
