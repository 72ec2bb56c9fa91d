package s5

import app.trial.api.TrialApi

/** Holds the trial (experience mode) API for the trial calls (queryTrialShopInfoApiErrorHandler, ...). */
class TrialApiProvider(val api: TrialApi)
