/*
 * Makes the experience-mode names aliases of the trial store models, so each pair is one type and
 * values pass between them freely.
 */
package com.fensaren.data.shop.model

import com.fensaren.data.trial.model.TrialStoreModel
import com.fensaren.data.trial.model.TrialStoreTemplateModel
import com.fensaren.project_common.model.BaseListModel

/** The experience-mode status (user_experience_mode/status) is the trial store model. */
typealias ExperienceModeInfoModel = TrialStoreModel

/** One experience shop template (experience_shop_template/list). */
typealias ExperienceShopTemplateListItemModel = TrialStoreTemplateModel

/**
 * One page of templates, held in the shared BaseListModel wrapper.
 */
typealias ExperienceShopTemplateListModel = BaseListModel<ExperienceShopTemplateListItemModel>
