package com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash

import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.rewardmodule.rewardlists.RewardAdapter

/**
 * The paged power-cash rewards, shown like any reward list.
 */
class PowerCashRewardAdapter(list: List<RewardModel.Data>) : RewardAdapter(list.toMutableList())
