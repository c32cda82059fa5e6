package lc

typealias Router = router.Router
