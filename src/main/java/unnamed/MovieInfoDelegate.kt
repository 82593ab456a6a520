package unnamed

/** What the season list calls back when a season or an episode is chosen (MovieInfoActivity; ClickRouter names it MovieInfoView). */
interface MovieInfoDelegate
