package unnamed;

/** The option row's second layout variable (data): what the options are for; the row's layout shows none of it. */
public class OptionData {
}
