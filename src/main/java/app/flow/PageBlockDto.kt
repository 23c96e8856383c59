package app.flow

/** One block of a collected page. */
class PageBlockDto
